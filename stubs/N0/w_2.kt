// Shrunk name of Compose UI's FontSynthesis (the value class's box): a is its value. Library internal: plain
// declaration.
package N0

class w_2(@JvmField val a: Int)
