// Invented names of paho-android's MqttAndroidClient internals (the broadcast receiver of the service's
// replies, its tokens and the message parcel). Library internal: plain declarations.
package app.mqtt

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

enum class AckMode { AUTO_ACK, MANUAL_ACK }

enum class CallbackStatus { OK, ERROR }

class ConnectResult(@JvmField val sessionPresent: Boolean)

interface ConnectToken {
    var connectResult: ConnectResult?
}

interface ClientToken : IMqttToken {
    val lock: Any
    val listener: IMqttActionListener
}

open class ParcelableMessage : MqttMessage() {
    var messageId: String? = null
}

interface MqttClientReceiver {
    var clientHandle: String?
    val connectToken: ConnectToken?
    val callbacks: List<MqttCallback>
    val messageAck: AckMode
    val mqttService: info.mqtt.android.service.MqttService?
    val tokens: Collection<Any?>

    fun removeToken(data: android.os.Bundle): Any?

    fun completeToken(token: Any?, data: android.os.Bundle)
}
