// Invented name of kotlin.collections' ArraysKt: asList(array).
package collections

object ArrayUtils {
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}
