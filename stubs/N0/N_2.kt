// Shrunk name of Compose UI's TypefaceResult.Immutable: n is its typeface. Library internal: plain declaration.
package N0

class N_2(@JvmField val n: Any?)
