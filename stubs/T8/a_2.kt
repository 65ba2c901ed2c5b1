// Shrunk name of kotlinx.serialization's DeserializationStrategy: a(decoder) is deserialize, d() is descriptor.
package T8

interface a_2 {
    fun a(decoder: W8.c_2): Any?

    fun d(): V8.g_2
}
