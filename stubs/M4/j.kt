// Shrunk name of an unknown callback interface whose a(item, reason) the app's code implements.
// Library internal: plain declaration.
package M4

interface j {
    fun a(bid: i_2, reason: Int)
}
