// Shrunk name of androidx.compose.animation.core.FloatTweenSpec(duration, delay, easing).
package t

typealias G_2 = androidx.compose.animation.core.FloatTweenSpec
