// Shrunk name of kotlin.collections' CollectionsKt (MutableCollections): G0(collection, elements) is addAll.
package c8

object r_2 {
    @JvmStatic
    fun <T> G0(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)
}
