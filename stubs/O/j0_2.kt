// Shrunk name of androidx.compose.runtime.CompositionLocalMap.
package O

typealias j0_2 = androidx.compose.runtime.CompositionLocalMap
