// Shrunk name of kotlinx.serialization's SerializationException.
package T8

open class g_2(message: String) : kotlinx.serialization.SerializationException(message)
