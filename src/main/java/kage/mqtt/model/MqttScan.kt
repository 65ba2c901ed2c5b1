package kage.mqtt.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One scan as published over MQTT inside a KageMqttMessage: app.scan.Scan without its sent flag.
 */
@Serializable
@SerialName("io.chirp.kage.data.mqtt.model.MqttScan")
data class MqttScan(
    val id: String,
    val bssid: String?,
    val location: MqttLocation,
    val rssi: Int,
    val type: String?,
    val network: MqttNetwork,
)

/**
 * The element serializer of KageMqttMessage.scans.
 */
internal val MqttScanSerializer: KSerializer<MqttScan> = MqttScan.serializer()
