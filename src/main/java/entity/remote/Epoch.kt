/*
 * Pairs an epoch length with its unit, both kept as nullable text.
 */
package entity.remote

import kotlinx.serialization.Serializable

@Serializable
data class Epoch(
    val length: String?,
    val unit: String?,
)
