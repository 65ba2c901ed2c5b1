// Shrunk name of the Compose runtime's SaveableStateRegistry.
package X

typealias l_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
