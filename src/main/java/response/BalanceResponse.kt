package response

import kotlinx.serialization.Serializable

/** The reply of GET api/users/balance. */
@Serializable
data class BalanceResponse(
    val amount: Int? = null,
)
