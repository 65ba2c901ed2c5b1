// Shrunk name of Compose UI's IntSize (the value class's box): a is the packed value (width in the high 32
// bits, height in the low ones).
package V0

class j(@JvmField val a: Long) {
    val width: Int get() = (a shr 32).toInt()
    val height: Int get() = a.toInt()

    override fun equals(other: Any?): Boolean = other is j && other.a == a

    override fun hashCode(): Int = a.hashCode()
}
