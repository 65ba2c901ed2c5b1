// kotlinx.serialization's SerialDescriptorImpl (its type parameter descriptors); plain declaration.
package app.serial.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor

class BuiltDescriptor(val typeParameters: Array<SerialDescriptor>)
