// Invented name of Compose UI's IntSize helpers: areEqual compares two packed sizes.
package units

object Sizes {
    @JvmStatic
    fun areEqual(size: Long, other: Long): Boolean = size == other
}
