// Shrunk name of Compose UI's FontStyle (the value class's box): a is its value. Library internal: plain
// declaration.
package N0

class v_2(@JvmField val a: Int)
