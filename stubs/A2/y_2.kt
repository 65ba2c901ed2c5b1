// Shrunk name of an R8-merged facade of the app's spacers: b(width, composer, changed) is a Spacer as wide
// as width dp (between a row's children); c, e, d the column and row spacers, g LazyColumn, h the scan
// screen's count cell.
package A2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object y_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(width: Float, composer: Composer, changed: Int) {
        // The last argument is the defaults mask: bit 0 leaves the width at its default, 16 dp.
        val w = if (changed and 1 == 0) width else 16f
        val body: @Composable () -> Unit = { Spacer(Modifier.width(w.dp)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** RxJava's RxJavaPlugins.onError: an error no one takes goes to the thread's uncaught handler. */
    @JvmStatic
    fun N(error: Throwable) {
        // Unlike RxJava, this neither wraps the error in UndeliverableException, nor prints it,
        // nor calls an installed handler.
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }

    /** VerticalSpacer(height) in a column; mask bit 0 leaves the height at its default, 16 dp. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(scope: androidx.compose.foundation.layout.ColumnScope, height: Float, composer: Composer, mask: Int) {
        val h = if (mask and 1 == 0) height else 16f
        val body: @Composable () -> Unit = { Spacer(Modifier.height(h.dp)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** WeightSpacer(weight) in a column; mask bit 0 leaves the weight at its default, 1. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(scope: androidx.compose.foundation.layout.ColumnScope, weight: Float, composer: Composer, mask: Int) {
        val w = if (mask and 1 == 0) weight else 1f
        val body: @Composable () -> Unit = { Spacer(with(scope) { Modifier.weight(w) }) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** HorizontalSpacer(): the default gap between a row's children, 16 dp. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(composer: Composer) {
        val body: @Composable () -> Unit = { Spacer(Modifier.width(16.dp)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * LazyColumn(modifier, state, contentPadding, ..., content)$default: mask bits 3-7 leave reverseLayout,
     * the arrangement, the alignment, the fling behaviour and userScrollEnabled at their defaults. The
     * content gets the list scope as z.f_2.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(
        modifier: Modifier, state: androidx.compose.foundation.lazy.LazyListState,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: p8.c_2<*, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        // flingBehavior is never passed on, so the list flings with Compose's default whatever bit
        // 6 says.
        fun given(index: Int) = mask and (1 shl index) == 0
        // The arrangement falls back to Top even when reversed, where Compose's LazyColumn
        // defaults to Bottom.
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = given(3) && reverseLayout,
                verticalArrangement = (if (given(4)) verticalArrangement else null)
                    ?: androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = (if (given(5)) horizontalAlignment else null) ?: androidx.compose.ui.Alignment.Start,
                userScrollEnabled = !given(7) || userScrollEnabled,
            ) {
                (content as p8.c_2<Any?, Any?>).invoke(z.f_2(this))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The scan screen's count cell: the icon [iconRes] and the number beside it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(iconRes: Int, text: String, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { StatCell(iconRes, text, modifier) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun StatCell(iconRes: Int, text: String, modifier: Modifier) {
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        ) {
            androidx.compose.foundation.Image(
                androidx.compose.ui.res.painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(Modifier.width(6.dp))
            androidx.compose.material3.Text(
                text,
                color = androidx.compose.ui.graphics.Color(ui.theme.AppColors.onAccent.toULong()),
                style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
            )
        }
    }
}
