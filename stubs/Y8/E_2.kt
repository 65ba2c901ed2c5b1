// Shrunk name of kotlinx.serialization's JsonPrimitiveSerializer: b is its descriptor.
package Y8

import kotlinx.serialization.json.JsonPrimitive

object E_2 {
    @JvmField
    val b = JsonPrimitive.serializer().descriptor
}
