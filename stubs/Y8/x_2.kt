// Shrunk name of kotlinx.serialization's JsonNullSerializer: b is its descriptor.
package Y8

import kotlinx.serialization.json.JsonNull

object x_2 {
    @JvmField
    val b = JsonNull.serializer().descriptor
}
