// Holds kotlinx.serialization's PolymorphicKind.OPEN.
package app.serial.descriptor

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object DescriptorKind {
    @JvmField
    val polymorphic: SerialKind = PolymorphicKind.OPEN
}
