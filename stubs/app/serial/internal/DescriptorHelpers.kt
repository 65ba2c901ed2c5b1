// kotlinx.serialization's descriptor hashCodeImpl; plain declaration.
package app.serial.internal

import kotlinx.serialization.descriptors.SerialDescriptor

object DescriptorHelpers {
    @JvmStatic
    fun derive(descriptor: Any, typeParameters: Array<SerialDescriptor>): Int =
        31 * descriptor.hashCode() + typeParameters.contentHashCode()
}
