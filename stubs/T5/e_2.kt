// Shrunk name of a library class that ProviderSupplier builds from a component's value; which library is
// not known. Library internal: plain declaration.
package T5

class e_2(@JvmField val a: Any?)
