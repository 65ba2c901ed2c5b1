// Shrunk name of kotlin.collections' ArraysKt: L(array) is asList().
package c8

object k_2 {
    @JvmStatic
    fun <T> L(array: Array<T>): List<T> = array.asList()
}
