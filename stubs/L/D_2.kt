// Shrunk name of material3's ProgressIndicatorKt: a(modifier, color, trackColor, strokeCap, gapSize, composer,
// changed) is the indeterminate LinearProgressIndicator.
package L

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object D_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        val body: @Composable () -> Unit = {
            LinearProgressIndicator(modifier, Color(color.toULong()), Color(trackColor.toULong()), cap, gapSize.dp)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
