/*
 * Holds nullable chain settings read by kotlinx.serialization; suiMainnet, suiTestnet and urlMain
 * use snake_case keys, the rest match JSON keys by name.
 */
package entity.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockchainInfo(
    val chirpCurrency: String?,
    val claimAddress: String?,
    val dictionaryId: String?,
    val epoch: Epoch?,
    val nft: Nft?,
    @SerialName("sui_mainnet")
    val suiMainnet: String?,
    @SerialName("sui_testnet")
    val suiTestnet: String?,
    val url: String?,
    @SerialName("url_main")
    val urlMain: String?,
    val vaultId: String?,
)
