// Shrunk name of Compose foundation's LazyListIntervalContent (the LazyListScope a LazyColumn's content
// gets): a.a(count, interval) adds an interval of items; a(scope, count, item) is items(count) { item }.
// The real scope is s.
package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class f_2(@JvmField val s: LazyListScope) {
    @JvmField
    val a = Intervals(s)

    class Intervals(private val scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        fun a(count: Int, interval: I5.LazyInterval) {
            scope.items(
                count,
                key = (interval.key as ((Int) -> Any)?),
                contentType = (interval.type as ((Int) -> Any?)?) ?: { null },
                itemContent = interval.item as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(scope: f_2, count: Int, item: Any) {
            scope.s.items(count, itemContent = item as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}
