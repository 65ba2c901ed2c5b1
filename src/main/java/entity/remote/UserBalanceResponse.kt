package entity.remote

import kotlinx.serialization.Serializable

/**
 * The user's credit balance; a missing credits key decodes as 0.
 */
@Serializable(with = UserBalanceResponseSerializer::class)
data class UserBalanceResponse(
    val credits: Int = 0,
)
