package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's spacers, as the screens call them with their composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object Spacers {
    /** A vertical gap of [height] dp in a column. */
    @JvmStatic
    fun column(scope: ColumnScope, height: Int, composer: Composer, changed: Int) {
        // The composable lambda is called as a (Composer, Int) -> Unit with the caller's composer
        // and 0 for its change flags. scope and changed are unused.
        val body: @Composable () -> Unit = { Spacer(Modifier.height(height.dp)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
