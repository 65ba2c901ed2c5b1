// Shrunk name of a Compose animation class whose state a an R8-merged lambda sets; which one is not known.
// Library internal: plain declaration.
package v

interface m_2 {
    val a: O.Z_2<Any?>
}
