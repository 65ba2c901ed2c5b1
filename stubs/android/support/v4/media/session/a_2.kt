// Shrunk name of an R8-merged facade whose h(painter, modifier, alpha, contentScale, alignment, colorFilter,
// composer, changed, mask) is Image(painter) without a description (mask bits 2 and 5: alpha and colorFilter
// left at their defaults).
package android.support.v4.media.session

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(
        painter: Painter, modifier: Modifier, alpha: Float, contentScale: ContentScale, alignment: Alignment?,
        colorFilter: Any?, composer: Composer, changed: Int, mask: Int,
    ) {
        // colorFilter is always dropped, even with mask bit 5 clear, and the caller's changed
        // flags are not passed on.
        val body: @Composable () -> Unit = {
            Image(
                painter,
                contentDescription = null,
                modifier = modifier,
                alignment = alignment ?: Alignment.Center,
                contentScale = contentScale,
                alpha = if (mask and 4 == 0) alpha else 1f,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
