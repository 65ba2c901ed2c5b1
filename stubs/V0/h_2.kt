// Shrunk name of Compose UI's IntOffset (the value class's box): a is the packed value (x in the high 32
// bits, y in the low ones).
package V0

class h_2(@JvmField val a: Long)
