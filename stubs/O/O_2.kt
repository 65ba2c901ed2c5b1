// Shrunk name of the Compose runtime's KeyInfo: a the key, b the object key. Library internal: plain
// declaration.
package O

interface O_2 {
    val a: Int
    val b: Any?
}
