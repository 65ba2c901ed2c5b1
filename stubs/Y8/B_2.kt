// Shrunk name of kotlinx.serialization's JsonObjectSerializer: b is its descriptor.
package Y8

import kotlinx.serialization.json.JsonObject

object B_2 {
    @JvmField
    val b = JsonObject.serializer().descriptor
}
