// Shrunk name of Compose UI's BlendModeColorFilter: (colour, blend mode, the platform filter); filter is
// the Compose colour filter it stands for.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class o_2(color: Long, blendMode: Int, @Suppress("UNUSED_PARAMETER") native: android.graphics.ColorFilter) {
    @JvmField
    val filter: ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
