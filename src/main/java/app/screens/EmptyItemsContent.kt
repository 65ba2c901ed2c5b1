/*
 * An ItemsContent whose every invocation ignores its scope and index and passes null to g.
 */
package app.screens

import android.support.v4.media.session.g
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object EmptyItemsContent : ItemsContent {
    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        g(null)
    }
}
