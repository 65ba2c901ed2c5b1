/*
 * Holds one LTE cell observation, builds a composite bssid from mcc, mnc, tac and cellId, and maps
 * it to a cell RecordEntry keyed by cellId.
 */
package radio.observation

import B2.PrivacyCallbacks
import N6.RadioType
import N6.RecordEntry
import android.location.Location

data class LteSignal(
    override val ssid: String?,
    override val rssi: Int,
    val location: Location?,
    val mcc: String?,
    val mnc: String?,
    val tac: Int?,
    val cellId: Int?
) : CellSignal() {

    /**
     * Null parts print as the text null, so tac null with mcc 310, mnc 260, cellId 42 gives
     * 310260_null_42.
     */
    override val bssid: String = "${mcc}${mnc}_${tac}_$cellId"

    override fun toRecord() = RecordEntry(RadioType.CELL, cellId?.toString(), ssid, PrivacyCallbacks.anonymize(deviceKey), rssi, null)

    override fun toString(): String =
        "Lte(ssid=$ssid, rssi=$rssi, location=$location, mcc=$mcc, mnc=$mnc, tac=$tac, cellId=$cellId)"
}
