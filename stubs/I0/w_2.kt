// Shrunk name of Compose UI's PlatformTextStyle; the no-argument form R8 left is
// PlatformTextStyle(includeFontPadding = false).
package I0

import androidx.compose.ui.text.PlatformTextStyle

class w_2 {
    @Suppress("DEPRECATION")
    @JvmField
    val style = PlatformTextStyle(includeFontPadding = false)
}
