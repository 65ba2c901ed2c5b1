// Shrunk name of Compose foundation's DefaultLazyKey: the key of the item at an index when it has none.
package A

data class f_2(@JvmField val a: Int)
