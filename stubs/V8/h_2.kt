// Shrunk name of kotlinx.serialization's SerialDescriptorImpl: e the element names, f the element
// descriptors. Library internal: plain declaration.
package V8

import kotlinx.serialization.descriptors.SerialDescriptor

interface h_2 {
    val e: Array<String>
    val f: Array<SerialDescriptor>
}
