// Shrunk name of kotlin.Pair (final, so a holder of the two values that turns into one).
package b8

class k_2<out A, out B>(@JvmField val first: A, @JvmField val second: B) {
    fun toPair(): Pair<A, B> = Pair(first, second)

    override fun toString() = "($first, $second)"
}
