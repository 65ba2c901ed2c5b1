// Invented name of the Compose runtime's State. Library internal: plain declaration.
package state

interface ValueState {
    val value: Any?
}
