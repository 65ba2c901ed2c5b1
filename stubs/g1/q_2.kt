// Shrunk name of ConstraintLayout's R.styleable (h is the State styleable); ConstraintLayout is not on
// the classpath. Library internal: plain declaration.
package g1

object q_2 {
    @JvmField
    val h: IntArray = IntArray(0)
}
