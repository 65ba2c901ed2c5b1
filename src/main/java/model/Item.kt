package model

import android.net.Uri

/** One entry of a paged list, with its picture. */
data class Item(
    val id: String,
    val title: String,
    val imageUrl: Uri,
    val timestamp: Long,
    val count: Int,
)
