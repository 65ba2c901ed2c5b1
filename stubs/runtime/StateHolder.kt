// Invented name of the Compose runtime's State.
package runtime

typealias StateHolder<T> = androidx.compose.runtime.State<T>
