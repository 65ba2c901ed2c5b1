// Shrunk name of a library singleton holder that ProviderSupplier hands out; which library is not known.
// Library internal: plain declaration.
package Z6

object e_2 {
    @JvmField
    val d: Any = Any()
}
