// Another name of kotlinx.serialization.descriptors.SerialDescriptor.
package app.serial.descriptor

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
