/*
 * Holds one observed device keyed by its bssid address and maps it to a RecordEntry tagged BLE,
 * passing bssid through unchanged.
 */
package radio.observation

import B2.PrivacyCallbacks
import N6.RadioType
import N6.RecordEntry
import android.location.Location

data class GeneralSignal(
    override val bssid: String,
    override val ssid: String?,
    override val rssi: Int,
    override val location: Location?,
    val alias: String?,
    val type: Int,
    val boundState: Int?,
    override val capabilities: String?
) : SignalRecord() {

    /**
     * alias, type, boundState, capabilities and location are not written into the record; only
     * rssi and the identifiers are.
     */
    override fun toRecord(): RecordEntry = RecordEntry(
        RadioType.BLE,
        bssid,
        ssid,
        PrivacyCallbacks.anonymize(deviceKey),
        rssi,
        null
    )

    override fun toString(): String =
        "General(bssid=$bssid, ssid=$ssid, rssi=$rssi, location=$location, alias=$alias, type=$type, boundState=$boundState, capabilities=$capabilities)"

}
