// Shrunk name of kotlin.collections' CollectionsKt: c1(list) is firstOrNull().
package c8

object l_2 {
    @JvmStatic
    fun <T> c1(list: List<T>): T? = list.firstOrNull()
}
