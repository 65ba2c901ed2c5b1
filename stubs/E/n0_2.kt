// Shrunk name of an R8 merged lambda of Compose foundation (here the touch-selection drag callback:
// a the observer, b the case). Library internal: plain declaration.
package E

class n0_2(@JvmField val a: Any?, @JvmField val b: Int)
