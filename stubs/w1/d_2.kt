// Shrunk name of a singleton the app's code passes as a target (unknown library). Library internal:
// plain declaration.
package w1

object d_2 {
    @JvmField
    val a: Any = Any()
}
