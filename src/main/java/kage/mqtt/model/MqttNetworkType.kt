package kage.mqtt.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type of an MqttNetwork (MqttNetwork.type); originally the nested MqttNetwork.Type, hence its
 * serial name. Its values mirror app.scan.ScanType.
 */
@Serializable
@SerialName("io.chirp.kage.data.mqtt.model.MqttNetwork.Type")
enum class MqttNetworkType {
    /**
     * Values are serialized by name, so renaming or removing one breaks messages already in that
     * form.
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
