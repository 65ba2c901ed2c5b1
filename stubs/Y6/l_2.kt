// Shrunk name of a library singleton holder that ProviderSupplier hands out; which library is not known.
// Library internal: plain declaration.
package Y6

object l_2 {
    @JvmField
    val g: Any = Any()
}
