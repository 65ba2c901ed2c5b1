// Shrunk name of a Compose foundation class built from a w.r0_2 and a float; which one is not known.
// Library internal: plain declaration.
package E

class L0_2(@JvmField val a: w.r0_2, @JvmField val b: Float)
