package app.media

/** A recording task: its texts before recording, and the result's texts after. */
data class MediaItem(
    val title: String,
    val subtitle: String,
    val description: String,
    val isSuccess: Boolean,
    val resultTitle: String,
    val resultMessage: String,
)
