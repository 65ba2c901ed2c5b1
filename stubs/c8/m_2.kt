// Shrunk name of kotlin.collections' CollectionsKt: z0(elements) is mutableListOf(*elements), y0 listOf, x0
// lastIndex, C0 throwIndexOverflow.
package c8

object m_2 {
    @JvmStatic
    fun <T> z0(vararg elements: T): MutableList<T> = mutableListOf(*elements)

    /** listOf(*elements). */
    @JvmStatic
    fun <T> y0(elements: Array<out T>): List<T> = listOf(*elements)

    /** The lastIndex of a list. */
    @JvmStatic
    fun x0(list: List<*>): Int = list.lastIndex

    /** throwIndexOverflow(). */
    @JvmStatic
    fun C0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
