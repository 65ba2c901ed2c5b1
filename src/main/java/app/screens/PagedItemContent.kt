package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.components.LeaderboardUserRow
import leaderboard.LeaderboardUserInfo

class PagedItemContent(private val pagingItems: LazyPagingItems<LeaderboardUserInfo>) : ItemsContent {
    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        // indexing notifies the pager of the access so it can load further pages
        val user = pagingItems[index]
        // A null entry is a placeholder for a page that has not loaded yet, so this slot draws
        // nothing until the data arrives.
        if (user != null) {
            LeaderboardUserRow(user)
        }
    }
}
