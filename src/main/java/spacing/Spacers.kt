package spacing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's spacers, as the screens call them with their composer: Spacer(column, dp) a
 * vertical gap in a column, HorizontalSpacer(dp) a horizontal one.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object Spacers {
    /**
     * The lambda runs in the given composer; changed is ignored and 0 is always passed on.
     */
    @JvmStatic
    fun Spacer(column: ColumnScope, height: Float, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height(height.dp)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun HorizontalSpacer(width: Float, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.width(width.dp)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A spacer taking weight of the column's free space; mask bit 0 leaves the weight at 1. */
    @JvmStatic
    fun weighted(column: ColumnScope, weight: Float, composer: Composer, mask: Int) {
        // Bit 0 set means the weight was left out: mask 1 gives weight 1 whatever weight holds,
        // and mask 0 uses weight.
        val body: @Composable () -> Unit = {
            with(column) { Spacer(Modifier.weight(if (mask and 1 != 0) 1f else weight)) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
