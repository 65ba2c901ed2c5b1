// Shrunk name of an R8-merged lambda class (kind, captured value); used as a lazy list item's content type.
// Library internal: plain declaration.
package Y

class a_2(@JvmField val kind: Int, @JvmField val value: Any?)
