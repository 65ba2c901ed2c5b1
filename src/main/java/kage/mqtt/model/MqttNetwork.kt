/*
 * Network record with a nullable but required name, a required type, and thirteen optional
 * identifiers and extras that default to null; several use snake_case serial names.
 */
package kage.mqtt.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MqttNetworkSerializer assumes every default here is null: on decoding, a non-null default would
 * not be applied, and on encoding, it would not be used to decide which elements to omit.
 */
@Serializable(with = MqttNetworkSerializer::class)
public data class MqttNetwork(
    val name: String?,
    val type: MqttNetworkType,
    val frequency: Int? = null,
    val mac: String? = null,
    @SerialName(value = "cell_identity")
    val cellIdentity: Int? = null,
    val tac: Int? = null,
    val mcc: Int? = null,
    val mnc: Int? = null,
    @SerialName(value = "cell_id")
    val cellId: Int? = null,
    val lac: Int? = null,
    @SerialName(value = "basestation_id")
    val baseStationId: Int? = null,
    @SerialName(value = "network_id")
    val networkId: Int? = null,
    @SerialName(value = "system_id")
    val systemId: Int? = null,
    @SerialName(value = "nr_cell_identity")
    val nrCellId: Long? = null,
    @SerialName(value = "specific_data")
    val specificData: Map<String, String>? = null,
) {
    public companion object
}
