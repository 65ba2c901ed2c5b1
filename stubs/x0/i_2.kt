// Shrunk name of androidx.compose.ui.layout.ContentScale.Companion: d is FillWidth.
package x0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField
    val d: ContentScale = ContentScale.FillWidth

    /** ContentScale.Crop. */
    @JvmField
    val c: ContentScale = ContentScale.Crop
}
