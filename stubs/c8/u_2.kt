// Shrunk name of kotlin.collections.EmptyList: n is its instance.
package c8

object u_2 {
    @JvmField
    val n: List<Nothing> = emptyList()
}
