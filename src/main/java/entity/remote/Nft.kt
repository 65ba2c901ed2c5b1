/*
 * Groups the NFT contract address, module name and type name, each nullable text.
 */
package entity.remote

import kotlinx.serialization.Serializable

@Serializable
data class Nft(
    val nftContractAddress: String?,
    val nftModuleName: String?,
    val nftTypeName: String?,
)
