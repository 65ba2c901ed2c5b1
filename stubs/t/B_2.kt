// Shrunk name of Compose animation-core's EasingKt: b is LinearEasing.
package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object B_2 {
    @JvmField
    val b: Easing = LinearEasing
}
