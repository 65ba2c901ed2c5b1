// Stand-in for Room's generated implementation of the paho Android service's MqMessageDatabase. Library
// internal: plain declaration.
package info.mqtt.android.service.room

class MqMessageDatabase_Impl : MqMessageDatabase()
