// Shrunk name of a library class that ProviderSupplier builds from one value; which library is not known.
// Library internal: plain declaration.
package b3

class c_2(@JvmField val a: Any?)
