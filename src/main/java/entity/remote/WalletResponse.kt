/*
 * Wraps a single nullable wallet address read from a response.
 */
package entity.remote

import kotlinx.serialization.Serializable

@Serializable
data class WalletResponse(
    val address: String?,
)
