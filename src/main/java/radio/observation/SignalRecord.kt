package radio.observation

import N6.RecordEntry
import android.location.Location

/**
 * A Bluetooth device seen by a scan (GeneralSignal, LowEnergySignal).
 */
abstract class SignalRecord {
    /**
     * The device address, which deviceKey returns; unlike CellSignal, this class is not a
     * CellRecord.
     */
    abstract val bssid: String
    abstract val ssid: String?
    abstract val rssi: Int
    abstract val location: Location?
    abstract val capabilities: String?

    /**
     * The key of the observed device: its address.
     */
    val deviceKey: String
        get() = bssid

    abstract fun toRecord(): RecordEntry
}
