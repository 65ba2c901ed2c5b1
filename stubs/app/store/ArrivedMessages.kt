// Invented name of paho-android's removal of an arrived message from its message store. Library
// internal: plain declaration.
package app.store

suspend fun removeArrivedMessage(database: Any, clientHandle: String, messageId: String): Boolean = false
