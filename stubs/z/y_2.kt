// Shrunk name of Compose foundation's LazyListStateKt: a(composer) is rememberLazyListState().
package z

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object y_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): LazyListState {
        val body: @Composable () -> LazyListState = { rememberLazyListState() }
        return (body as (Composer, Int) -> LazyListState).invoke(composer, 0)
    }
}
