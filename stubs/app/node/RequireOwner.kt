// Another name of Compose UI's DelegatableNode.requireOwner(). Library internal: plain declaration.
package app.node

/**
 * Returns the node itself, not its Owner as Compose does.
 */
fun requireOwner(node: Any): Any = node
