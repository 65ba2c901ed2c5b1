// Shrunk name of androidx.compose.animation.core.AnimationVector.
package t

typealias r_2 = androidx.compose.animation.core.AnimationVector
