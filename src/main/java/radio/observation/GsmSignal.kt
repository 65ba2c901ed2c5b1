/*
 * Holds one GSM cell observation, derives a composite bssid key from its network codes, and maps
 * it to a cell RecordEntry keyed by cellId.
 */
package radio.observation

import B2.PrivacyCallbacks
import N6.RadioType
import N6.RecordEntry
import android.location.Location

data class GsmSignal(
    override val ssid: String?,
    override val rssi: Int,
    val location: Location?,
    val mcc: String?,
    val mnc: String?,
    val lac: Int?,
    val cellId: Int?
) : CellSignal() {

    /**
     * Null parts print as text, so mcc 310, mnc 260, lac 7, cellId 42 give 310260_7_42, and a
     * missing lac gives 310260_null_42.
     */
    override val bssid: String = "${mcc}${mnc}_${lac}_$cellId"

    override fun toRecord() = RecordEntry(RadioType.CELL, cellId?.toString(), ssid, PrivacyCallbacks.anonymize(deviceKey), rssi, null)

    override fun toString(): String =
        "Gsm(ssid=$ssid, rssi=$rssi, location=$location, mcc=$mcc, mnc=$mnc, lac=$lac, cellId=$cellId)"
}
