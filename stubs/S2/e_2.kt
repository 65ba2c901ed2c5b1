// Shrunk name of a library class whose flag y an IOException handler sets; which library is not known.
// Library internal: plain declaration.
package S2

interface e_2 {
    var y: Boolean
}
