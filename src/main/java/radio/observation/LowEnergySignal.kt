/*
 * Holds one BLE device observation and maps it to a RecordEntry tagged BLE keyed by bssid. Service
 * UUIDs arrive through the secondary constructor or addUuid and sit in a private list outside the
 * primary constructor, so they take no part in equals, hashCode, copy or toString.
 */
package radio.observation

import B2.PrivacyCallbacks
import N6.RadioType
import N6.RecordEntry
import android.location.Location

// ignored :
// - dataStatus
data class LowEnergySignal(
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
     * Null until a non-empty list is passed in or addUuid is first called.
     */
    private var uuids: ArrayList<String>? = null

    constructor(
        ssid: String?,
        rssi: Int,
        location: Location?,
        bssid: String,
        alias: String?,
        type: Int,
        boundState: Int?,
        capabilities: String?,
        serviceUuids: ArrayList<String>?,
        dataStatus: Int?
    ) : this(bssid, ssid, rssi, location, alias, type, boundState, capabilities) {
        // A null or empty list leaves uuids null; otherwise a copy is kept, so later changes to
        // the caller's list do not show here.
        serviceUuids?.let {
            if (it.isNotEmpty()) {
                uuids = ArrayList(it)
                parseShortUuid(uuids!![0])
            }
        }
    }

    companion object {

        // Parses characters 4..7 (the 16-bit short form) as hex; the value is not kept.
        fun parseShortUuid(fullUuid: String) {
            // slice throws if fullUuid has fewer than 8 characters, and toInt throws
            // NumberFormatException if those four are not hex.
            val subUuid = fullUuid.slice(4..7)
            subUuid.toInt(16)
        }
    }


    override fun toRecord() = RecordEntry(RadioType.BLE, bssid, ssid, PrivacyCallbacks.anonymize(deviceKey), rssi, null)

    fun addUuid(uuid: String) {
        var isNew = false
        if (uuids == null) {
            uuids = ArrayList<String>()
            isNew = true
        }

        // Duplicates are skipped with a linear contains check.
        if (!uuids!!.contains(uuid))
            uuids!!.add(uuid)

        if (isNew)
            // Only the UUID that created the list is parsed; later calls skip this.
            parseShortUuid(uuids!![0])
    }

    override fun toString(): String =
        "LowEnergy(bssid=$bssid, ssid=$ssid, rssi=$rssi, location=$location, alias=$alias, type=$type, boundState=$boundState, capabilities=$capabilities)"
}
