// Shrunk name of Compose foundation's ToggleableNode: U the value, V onValueChange. Library internal: plain
// declaration.
package C

interface c_2 {
    val U: Boolean
    val V: (Boolean) -> Any?
}
