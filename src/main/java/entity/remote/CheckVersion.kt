package entity.remote

import kotlinx.serialization.Serializable

/**
 * The app-update gate's answer: mandatory and recommended versions, a description per language
 * and a download link.
 */
@Serializable(with = CheckVersionSerializer::class)
data class CheckVersion(
    val mandatory: String?,
    val recommended: String?,
    val description: Map<String, String>?,
    val link: String?,
)
