/*
 * Holds one 5G NR cell observation, builds a bssid from mcc, mnc, tac and cellId, and maps it to a
 * cell RecordEntry.
 */
package radio.observation

import B2.PrivacyCallbacks
import N6.RadioType
import N6.RecordEntry
import android.location.Location

/**
 * cellId defaults to null, so a caller that omits it gets a bssid ending in _null.
 */
data class NrSignal(
    override val ssid: String?,
    override val rssi: Int,
    val location: Location?,
    val mcc: String?,
    val mnc: String?,
    val tac: Int?,
    val nci: Long?,
    val cellId: Int? = null
) : CellSignal() {

    /**
     * Same scheme as LTE, e.g. "310260_7_42"; the cell scanner gives the NR cell identity as cellId.
     */
    override val bssid: String = "${mcc}${mnc}_${tac}_$cellId"

    /**
     * The record key comes from nci, not from the cellId used in bssid; a null nci passes null.
     */
    override fun toRecord() = RecordEntry(RadioType.CELL, nci?.toString(), ssid, PrivacyCallbacks.anonymize(deviceKey), rssi, null)

    override fun toString(): String =
        "Nr(ssid=$ssid, rssi=$rssi, location=$location, mcc=$mcc, mnc=$mnc, tac=$tac, nci=$nci, cellId=$cellId)"
}
