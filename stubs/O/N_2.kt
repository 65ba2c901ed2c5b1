// Shrunk name of the Compose runtime's JoinedKey(left, right). Library internal: plain declaration.
package O

class N_2(@JvmField val a: Any?, @JvmField val b: Any?)
