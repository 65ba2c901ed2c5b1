// Shrunk name of kotlinx.serialization's JsonLiteralSerializer (private to the library): b is a descriptor
// of the same serial name and kind as its own.
package Y8

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object u_2 {
    @JvmField
    val b = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}
