/*
 * Holds one CDMA cell observation and maps it to a cell RecordEntry; bssid comes from the caller
 * instead of being built from network codes.
 */
package radio.observation

import B2.PrivacyCallbacks
import N6.RadioType
import N6.RecordEntry
import android.location.Location

data class CdmaSignal(
    override val ssid: String?,
    override val rssi: Int,
    val location: Location?,
    val cellId: Int?,
    override val bssid: String,
    val systemId: Int?,
    val baseStationId: Int?
) : CellSignal() {

    override fun toRecord(): RecordEntry {
        // cellId becomes its decimal string, or null when absent; systemId, baseStationId and
        // location stay out of the record.
        return RecordEntry(
            RadioType.CELL,
            cellId?.toString(),
            ssid,
            PrivacyCallbacks.anonymize(deviceKey),
            rssi,
            null
        )
    }

    override fun toString(): String =
        "Cdma(ssid=$ssid, rssi=$rssi, location=$location, cellId=$cellId, bssid=$bssid, systemId=$systemId, baseStationId=$baseStationId)"
}
