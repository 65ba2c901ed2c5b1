// Holds kotlinx.serialization's StructureKind.OBJECT.
package app.serial.descriptor

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object StructuralKind {
    @JvmField
    val singleton: SerialKind = StructureKind.OBJECT
}
