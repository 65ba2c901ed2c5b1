package app.scan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of network a scan saw; originally the nested ScanNetwork.Type, hence its serial name.
 */
@Serializable
@SerialName("io.chirp.kage.entity.local.ScanNetwork.Type")
enum class ScanType {
    /**
     * The enum is encoded by constant name, so renaming a constant stops old data from decoding.
     */
    WIFI,
    BLUETOOTH,
    BLE,
    GSM,
    CDMA,
    TDSCDMA,
    LTE,
    NR,
}
