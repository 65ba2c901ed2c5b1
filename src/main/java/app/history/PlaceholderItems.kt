package app.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The rows a paged list shows while nothing is loaded yet; what a row shows is not in the first commit. */
object PlaceholderItems {
    /**
     * Emits nothing for any index, so each placeholder row takes no space.
     */
    val row: @Composable LazyItemScope.(Int) -> Unit = { }
}
