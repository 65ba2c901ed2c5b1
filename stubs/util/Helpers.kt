// Invented name of kotlin.collections' CollectionsKt__CollectionsJVMKt: singletonList(element) is listOf(element).
package util

object Helpers {
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)

    /** Compose geometry's Offset(x, y) as its packed value. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
