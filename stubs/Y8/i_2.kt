// Shrunk name of kotlinx.serialization's JsonArraySerializer: b is its descriptor.
package Y8

import kotlinx.serialization.json.JsonArray

object i_2 {
    @JvmField
    val b = JsonArray.serializer().descriptor
}
