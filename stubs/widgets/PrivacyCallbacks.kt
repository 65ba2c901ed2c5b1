// Invented name of a merged class of Compose foundation/material3 calls, as the app's code names it:
// Image(painter, description, modifier, alignment, contentScale, composer, changed, mask) is Image$default,
// Box(...) a HorizontalDivider$default, conditional(modifier, flag, block) adds block's modifier when flag.
package widgets

import androidx.compose.foundation.Image
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object PrivacyCallbacks {
    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun Box(modifier: Modifier?, shape: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) {
        // Thickness and color are ignored here, so the divider always gets HorizontalDivider's
        // default thickness and color.
        val body: @Composable () -> Unit = { HorizontalDivider(modifier ?: Modifier) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun conditional(modifier: Modifier, flag: Boolean, block: () -> Unit): Modifier =
        if (flag) modifier.then((block as () -> Any?).invoke() as? Modifier ?: Modifier) else modifier
}
