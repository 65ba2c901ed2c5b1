package app.alliance

import androidx.paging.PagingSource
import androidx.paging.PagingState
import leaderboard.Leaderboard
import leaderboard.LeaderboardUserInfo
import query.LeaderboardQuery

/** Makes the paging source of one leaderboard: index 0 the global one, 1 the player's alliance. */
class LeaderboardSourceFactory(
    private val viewModel: AllianceViewModel,
    private val index: Int,
) : () -> PagingSource<Int, LeaderboardUserInfo> {
    override fun invoke(): PagingSource<Int, LeaderboardUserInfo> = LeaderboardSource(viewModel, index)
}

/** Loads leaderboard rows page by page; a page's key is the offset of its first row. */
class LeaderboardSource(
    private val viewModel: AllianceViewModel,
    private val index: Int,
) : PagingSource<Int, LeaderboardUserInfo>() {
    /**
     * No refresh key, so every refresh starts again at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaderboardUserInfo>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaderboardUserInfo> {
        val offset = params.key ?: 0
        val query = LeaderboardQuery(limit = params.loadSize, offset = offset)
        // Any index other than 0 reads the alliance leaderboard.
        val page = (if (index == 0) viewModel.chirpRepository.getGlobalLeaderboard(query)
                    else viewModel.chirpRepository.getAllianceLeaderboard(query)) as Leaderboard
        val rows = page.leaderboardUserInfos
        return LoadResult.Page(
            data = rows,
            prevKey = null,
            nextKey = if (page.hasNextPage && rows.isNotEmpty()) offset + rows.size else null,
        )
    }
}
