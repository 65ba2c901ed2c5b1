// Shrunk name of Compose animation's Transition state (its value read as a State).
package t

typealias f0_2 = androidx.compose.runtime.State<*>
