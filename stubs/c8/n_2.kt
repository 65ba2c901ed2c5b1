// Shrunk name of kotlin.collections' CollectionsKt: D0(iterable, default) is collectionSizeOrDefault.
package c8

object n_2 {
    @JvmStatic
    fun D0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
