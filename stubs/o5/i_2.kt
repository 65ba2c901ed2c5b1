// Shrunk name of a library component interface that ProviderSupplier looks up; which library is not known.
// Library internal: plain declaration.
package o5

interface i_2 {
    fun a(): Any?
}
