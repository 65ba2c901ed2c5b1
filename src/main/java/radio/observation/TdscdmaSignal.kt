/*
 * Holds one TD-SCDMA cell observation, builds a composite bssid from mcc, mnc, lac and cellId, and
 * maps it to a cell RecordEntry keyed by cellId.
 */
package radio.observation

import B2.PrivacyCallbacks
import N6.RadioType
import N6.RecordEntry
import android.location.Location

data class TdscdmaSignal(
    override val ssid: String?,
    override val rssi: Int,
    val location: Location?,
    val mcc: String?,
    val mnc: String?,
    val lac: Int?,
    val cellId: Int?
): CellSignal() {

    override val bssid: String = "${mcc}${mnc}_${lac}_$cellId"

    /**
     * cellId 42 becomes the string 42 and null stays null; location never reaches the record.
     */
    override fun toRecord() = RecordEntry(RadioType.CELL, cellId?.toString(), ssid, PrivacyCallbacks.anonymize(deviceKey), rssi, null)

    override fun toString(): String =
        "Tdscdma(ssid=$ssid, rssi=$rssi, location=$location, mcc=$mcc, mnc=$mnc, lac=$lac, cellId=$cellId)"
}
