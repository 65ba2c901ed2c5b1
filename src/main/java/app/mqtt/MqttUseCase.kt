package app.mqtt

import android.content.Context
import android.provider.Settings
import app.scan.Scan
import kage.mqtt.model.KageMqttMessage
import kage.mqtt.model.MqttLocation
import kage.mqtt.model.MqttNetwork
import kage.mqtt.model.MqttNetworkType
import kage.mqtt.model.MqttScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.ErrorLog
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import storage.StringStorage

/**
 * Sends scans to the MQTT broker: one message per call, holding the player's MQTT token (which the
 * API hands out and [StringStorage] 2 keeps), the device id and the scans.
 *
 * The broker is [BROKER]; the setting `host.mqtt.app.example` (a system property such as
 * tcp://127.0.0.1:1883) points it at a broker on this machine.
 */
class MqttUseCase(private val context: Context) {
    private val json = Json { encodeDefaults = true }
    private var client: MqttClient? = null

    private fun brokerUri(): String = System.getProperty("host.$BROKER_HOST") ?: BROKER

    /**
     * A null from Settings becomes an empty string, so callers never get null.
     */
    private fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Opens the connection; a broker that can't be reached throws, so that no caller goes on as if it had sent. */
    suspend fun connect() = withContext(Dispatchers.IO) {
        // A connected client is reused; one that is no longer connected is replaced by a new one.
        if (client?.isConnected == true) return@withContext
        try {
            // nanoTime makes the client id differ per attempt, since an MQTT broker drops an older
            // connection holding the same id.
            val mqtt = MqttClient(brokerUri(), "kage-" + deviceId() + "-" + System.nanoTime(), MemoryPersistence())
            val options = MqttConnectOptions().apply {
                // Clean session: the broker keeps no subscriptions or queued messages between
                // connections.
                isCleanSession = true
                // In seconds; a broker that does not answer within 10 seconds fails the connect.
                connectionTimeout = 10
                // The broker knows the player by the MQTT token the API handed out.
                StringStorage(2).get()?.let { userName = it }
            }
            mqtt.connect(options)
            // Stored only after connect succeeds, so a failed attempt leaves client as it was.
            client = mqtt
        } catch (e: Exception) {
            ErrorLog.error(e, "mqtt connect failed: ")
            throw e
        }
    }

    /** Publishes [scans] as one message; one that the broker did not take throws, so no caller counts it sent. */
    suspend fun publishScans(scans: List<Scan>): Result<Unit> = withContext(Dispatchers.IO) {
        // The failure is rethrown in onFailure, so the returned Result is always a success and
        // errors reach the caller as exceptions.
        runCatching {
            // Never connects by itself; connect must have succeeded first.
            val mqtt = client?.takeIf { it.isConnected } ?: error("not connected to the MQTT broker")
            val token = StringStorage(2).get() ?: error("no MQTT token")
            val message = KageMqttMessage(token, deviceId(), scans.map { it.toMqttScan() })
            val payload = json.encodeToString(KageMqttMessage.serializer(), message).toByteArray()
            // QoS 1 is at least once, so the broker may receive the same message twice.
            mqtt.publish(TOPIC, MqttMessage(payload).apply { qos = 1 })
        }.onFailure { ErrorLog.error(it, "mqtt publish failed: "); throw it }
    }

    suspend fun disconnect() = withContext(Dispatchers.IO) {
        val mqtt = client ?: return@withContext
        // Cleared before closing, so even a failed disconnect leaves the use case ready for a new
        // connect.
        client = null
        try {
            if (mqtt.isConnected) mqtt.disconnect()
            mqtt.close()
        } catch (e: Exception) {
            ErrorLog.error(e, "mqtt disconnect failed: ")
        }
    }

    /**
     * MqttNetworkType.valueOf throws for a network type name it has no constant for.
     */
    private fun Scan.toMqttScan() = MqttScan(
        id = id,
        bssid = bssid,
        location = MqttLocation(location.latitude, location.longitude, location.altitudeMeters, location.accuracyMeters),
        rssi = rssi,
        type = type,
        network = MqttNetwork(
            name = network.name,
            type = MqttNetworkType.valueOf(network.type.name),
            frequency = network.frequency,
            mac = network.mac,
            cellIdentity = network.cellIdentity,
            tac = network.tac,
            mcc = network.mcc,
            mnc = network.mnc,
            cellId = network.cellId,
            lac = network.lac,
            baseStationId = network.baseStationId,
            networkId = network.networkId,
            systemId = network.systemId,
            nrCellId = network.nrCellId,
        ),
    )

    companion object {
        const val BROKER_HOST = "mqtt.app.example"
        const val BROKER = "tcp://$BROKER_HOST:1883"
        const val TOPIC = "kage/scans"
    }
}
