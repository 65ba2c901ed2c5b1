// Shrunk name of a kotlinx.serialization SerialDescriptor subtype (likely PluginGeneratedSerialDescriptor).
package X8

interface f0_2 : V8.g_2
