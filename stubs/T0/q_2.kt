// Shrunk name of Compose UI's TextMotion: d is TextMotion.Animated (for text that is scaled while it shows).
package T0

import androidx.compose.ui.text.style.TextMotion

class q_2(@JvmField val motion: TextMotion) {
    companion object {
        @JvmField
        val d = q_2(TextMotion.Animated)
    }
}
