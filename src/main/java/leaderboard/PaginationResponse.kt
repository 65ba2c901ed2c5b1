/*
 * Paging state made of an optional count, an end cursor and a next-page flag.
 */
package leaderboard

import kotlinx.serialization.Serializable

@Serializable(with = PaginationResponseSerializer::class)
data class PaginationResponse(val count: Int?, val endCursor: Int, val hasNextPage: Boolean)
