package blockchain

import kotlinx.serialization.Serializable

/** The JSON-RPC reply of suix_getDynamicFieldObject. */
@Serializable(with = DynamicFieldObjectResponseSerializer::class)
data class DynamicFieldObjectResponse(
    val id: Int,
    val jsonrpc: String?,
    val result: ResultWrapper?,
)

/** The reply's result: the object's data. */
@Serializable(with = ResultSerializer::class)
data class ResultWrapper(
    val data: DataWrapper?,
)

/** The dynamic field object itself. */
@Serializable(with = DataSerializer::class)
data class DataWrapper(
    val content: Content?,
    val digest: String?,
    val objectId: String?,
    val owner: Owner?,
    val previousTransaction: String?,
    val storageRebate: String?,
    val type: String?,
    val version: String?,
)
