// Shrunk name of kotlinx.serialization's PluginGeneratedSerialDescriptor: e the element names, i(index) an
// element's descriptor. Library internal: plain declaration.
package X8

import kotlinx.serialization.descriptors.SerialDescriptor

interface d0_2 {
    val e: Array<String>

    fun i(index: Int): SerialDescriptor
}
