package query

import io.ktor.http.ParametersBuilder

/** One page of a leaderboard to request: how many rows, from which row on. */
data class LeaderboardQuery(
    val limit: Int,
    val offset: Int,
) {
    /**
     * Both go out as decimal query parameters, e.g. limit=20 and offset=40 skip the first two
     * pages of 20 rows.
     */
    fun appendTo(parameters: ParametersBuilder) {
        parameters.append("limit", limit.toString())
        parameters.append("offset", offset.toString())
    }
}
