// Shrunk name of a library static that ProviderSupplier applies to the providers a service loader found;
// which library is not known. Library internal: plain declaration, the list handed back.
package r0

object c_2 {
    @JvmStatic
    fun I(providers: List<*>): Any = providers
}
