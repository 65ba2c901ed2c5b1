/*
 * Message holding a user token, a device id and a scan list, encoded by KageMqttMessageSerializer.
 */
package kage.mqtt.model

import kotlinx.serialization.Serializable

@Serializable(with = KageMqttMessageSerializer::class)
internal data class KageMqttMessage(
    val userToken: String,
    val deviceId: String,
    val scans: List<MqttScan>,
) {
    companion object
}
