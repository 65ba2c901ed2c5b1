// Shrunk name of a library static that ProviderSupplier applies to e7.a_2.r; which library is not known.
// Library internal: plain declaration, the value handed back.
package e7

object g_2 {
    @JvmStatic
    fun a(value: Any?): Any? = value
}
