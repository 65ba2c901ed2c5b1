// Shrunk name of a Compose UI pointer-input node as a traversal reads it (B and C are its two flags).
// Library internal: plain declaration.
package t0

interface k_2 {
    val B: Boolean

    val C: Boolean
}
