// Shrunk name of a library singleton holder that ProviderSupplier hands out; which library is not known.
// Library internal: plain declaration.
package Y2

object c_2 {
    @JvmField
    val a: Any = Any()
}
