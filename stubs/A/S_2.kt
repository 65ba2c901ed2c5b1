// Shrunk name of an R8 merged lambda of Compose foundation (here the mouse-selection drag callback:
// a the observer, b the case, c the selection adjustment). Library internal: plain declaration.
package A

class S_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?)
