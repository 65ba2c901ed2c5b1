// Invented name (in a wrong package) of an icon composable, as the app's code calls it with its
// composer; its body is not known.
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coloring.TintFilter
import icons.IconSource

object IconImages {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun IconImage(
        icon: IconSource, modifier: Modifier, alpha: Float, tint: TintFilter, contentDescription: String, alignment: Alignment,
        composer: Composer, changed: Int, changed1: Int,
    ) {
    }
}
