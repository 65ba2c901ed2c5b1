package app.scan

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The network a scan saw; only name and type are required, the rest default to null.
 */
@Serializable(with = ScanNetworkSerializer::class)
data class ScanNetwork(
    val name: String?,
    val type: ScanType,
    val frequency: Int? = null,
    val mac: String? = null,
    val cellIdentity: Int? = null,
    val tac: Int? = null,
    val mcc: Int? = null,
    val mnc: Int? = null,
    val cellId: Int? = null,
    val lac: Int? = null,
    val baseStationId: Int? = null,
    val networkId: Int? = null,
    val systemId: Int? = null,
    val nrCellId: Long? = null,
) {
    /**
     * Used by ScanNetworkSerializer: seen holds one bit per decoded element; name and type
     * (bits 1 and 2) must be among them.
     */
    internal constructor(
        seen: Int,
        name: String?,
        type: ScanType?,
        frequency: Int?,
        mac: String?,
        cellIdentity: Int?,
        tac: Int?,
        mcc: Int?,
        mnc: Int?,
        cellId: Int?,
        lac: Int?,
        baseStationId: Int?,
        networkId: Int?,
        systemId: Int?,
        nrCellId: Long?,
    ) : this(
        name, requireSeen(seen, type), frequency, mac, cellIdentity, tac, mcc, mnc, cellId, lac,
        baseStationId, networkId, systemId, nrCellId,
    )
}

@OptIn(InternalSerializationApi::class)
private fun requireSeen(seen: Int, type: ScanType?): ScanType {
    // 3 covers the first two elements, name and type; no other bit is checked. For example, seen =
    // 1 throws and names type as missing.
    if ((seen and 3) != 3) {
        throwMissingFieldException(seen, 3, ScanNetworkSerializer.descriptor)
    }
    // name may stay null because it is nullable. A null type with its bit set still throws
    // NullPointerException here.
    return type!!
}
