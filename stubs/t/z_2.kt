// Shrunk name of androidx.compose.animation.core.Easing.
package t

typealias z_2 = androidx.compose.animation.core.Easing
