// Shrunk name of the Compose runtime's Pending: a its key infos. Library internal: plain declaration.
package O

interface i0_2 {
    val a: List<Any?>
}
