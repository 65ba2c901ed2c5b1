// Shrunk name of kotlin.collections.EmptyMap: n is its instance (typed here as the one caller uses it).
package c8

object v_2 {
    @JvmField
    val n: Map<String, List<Any?>> = emptyMap()
}
