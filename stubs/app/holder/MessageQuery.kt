// Invented name of the paho Android service's query of an arrived message by client and id (its Room DAO):
// whether the message is stored. The database is a plain stand-in that stores none. Library internal:
// plain declaration.
package app.holder

import info.mqtt.android.service.room.MqMessageDatabase

@Suppress("UNUSED_PARAMETER")
fun messageQuery(database: MqMessageDatabase, clientHandle: String, messageId: String): Boolean = false
