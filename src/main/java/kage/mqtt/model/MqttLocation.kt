/*
 * Location made of four nullable numbers; altitude and accuracy use snake_case serial names, and
 * with no defaults, all four must appear when decoded.
 */
package kage.mqtt.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = MqttLocationSerializer::class)
public data class MqttLocation(
    val latitude: Double?,
    val longitude: Double?,
    @SerialName(value = "altitude_meters")
    val altitudeMeters: Double?,
    @SerialName(value = "accuracy_meters")
    val accuracyMeters: Double?,
) {
    public companion object
}
