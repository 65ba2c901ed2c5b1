// Shrunk name of a library static that ProviderSupplier applies to an empty list; which library is not
// known. Library internal: plain declaration.
package E8

object p_2 {
    @JvmStatic
    fun c(@Suppress("UNUSED_PARAMETER") list: List<*>) {
    }
}
