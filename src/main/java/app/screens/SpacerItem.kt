/*
 * Emits one empty 234dp-tall Spacer as a list item, ignoring its LazyItemScope; the leaderboard
 * list appends it after the paged rows.
 */
package app.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItem : ItemContent {

    @Composable
    override fun invoke(item: LazyItemScope) {
        Spacer(modifier = Modifier.height(234.dp))
    }

}
