// Shrunk name of a library class whose d(index) gives the value at an index; which library is not known.
// Library internal: plain declaration.
package T

interface l_2 {
    fun d(index: Int): Any?
}
