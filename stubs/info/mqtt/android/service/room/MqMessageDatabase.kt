// Stand-in for the paho Android service's Room database of arrived messages (that service is not served).
// Library internal: plain declaration.
package info.mqtt.android.service.room

abstract class MqMessageDatabase
