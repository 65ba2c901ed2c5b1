// Shrunk name of a Compose animation enum whose constant a an R8-merged lambda sets; which one is not known.
// Library internal: plain declaration.
package v

object j {
    @JvmField
    val a: Any = Any()
}
