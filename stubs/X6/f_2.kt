// Shrunk name of a library singleton holder that ProviderSupplier hands out; which library is not known.
// Library internal: plain declaration.
package X6

object f_2 {
    @JvmField
    val d: Any = Any()
}
