package model

/** One loaded page of items, and whether more pages follow. */
data class PagedResult(
    val page: Int,
    val hasMore: Boolean,
    val items: List<Item>,
)
