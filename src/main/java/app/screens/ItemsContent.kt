package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The content of the list item at an index. */
interface ItemsContent {
    /**
     * Called from a lazy list's items block with that block's scope and the row's index.
     */
    @Composable
    fun invoke(items: LazyItemScope, index: Int)
}

/** The content of a single list item. */
interface ItemContent {
    /**
     * Called from a lazy list's item block with that block's scope.
     */
    @Composable
    fun invoke(item: LazyItemScope)
}
