// Stand-in for the paho Android service's info.mqtt.android.service.QoS (that service is not served): the MQTT QoS levels.
package info.mqtt.android.service

enum class QoS(val value: Int) {
    AtMostOnce(0),
    AtLeastOnce(1),
    ExactlyOnce(2),
}
