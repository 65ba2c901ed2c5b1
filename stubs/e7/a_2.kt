// Shrunk name of a library constant holder that ProviderSupplier reads r from; which library is not known.
// Library internal: plain declaration.
package e7

object a_2 {
    @JvmField
    val r: Any = Any()
}
