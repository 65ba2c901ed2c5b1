// Invented name of an R8-merged Compose modifier lambda (kind, flags), as the app's code names it.
// Library internal: plain declaration.
package modifiers

class ModifierLambda(@JvmField val kind: Int, @JvmField val flags: Int)
