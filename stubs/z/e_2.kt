// Shrunk name of an R8-merged Compose lambda class (kind); used as a lazy list's footer item content. Library
// internal: plain declaration.
package z

class e_2(@JvmField val kind: Int)
