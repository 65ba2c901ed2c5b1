package radio.observation

import N6.RecordEntry

/**
 * A mobile cell seen by a scan (Gsm, Lte, Nr, Tdscdma, CdmaSignal); bssid is the cell's key.
 */
abstract class CellSignal : CellRecord {
    abstract val ssid: String?
    abstract val rssi: Int
    /**
     * Also the record key, so two signals with the same bssid are one record.
     */
    abstract val bssid: String

    /**
     * The key of the observed cell.
     */
    val deviceKey: String
        get() = bssid

    abstract fun toRecord(): RecordEntry

    override fun key(): Any = bssid
}
