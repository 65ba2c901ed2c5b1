package model

import kotlinx.serialization.Serializable

/** One page of entries as the API returns it. */
@Serializable
data class PageResponse(
    val items: List<Entry>? = null,
    val pageInfo: PageInfo,
) {
    @Serializable
    data class Entry(val details: Details, val timestamp: Long, val count: Int)

    /**
     * imageUrl stays a String here; Item keeps it as a Uri.
     */
    @Serializable
    data class Details(val id: String, val title: String, val imageUrl: String)

    @Serializable
    data class PageInfo(val page: Int, val hasMore: Boolean)
}
