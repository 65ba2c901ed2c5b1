// Shrunk name of an R8-merged library class that ProviderSupplier builds with its case number; which
// library is not known. Library internal: plain declaration.
package K9

class d_2(@JvmField val kind: Int)
