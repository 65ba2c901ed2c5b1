// Invented name of kotlin.collections' CollectionsKt: firstOrNull(iterable).
package collections

object IterableUtils {
    @JvmStatic
    fun <T> firstOrNull(iterable: Iterable<T>): T? = iterable.firstOrNull()
}
