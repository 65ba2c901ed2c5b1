// Shrunk name of Compose foundation's IntervalList.Interval: a the start index, b the size, c the value
// (whose o is the item key lambda). Library internal: plain declaration.
package A

class h_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Value) {
    interface Value {
        val o: Any?
    }
}
