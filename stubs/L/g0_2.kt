// Shrunk name of a material3 class: k a boolean state, b an optional callback run while k is false; which
// one is not known. Library internal: plain declaration.
package L

interface g0_2 {
    val k: O.U0_2<Any?>
    val b: (() -> Any?)?
}
