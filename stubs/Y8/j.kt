// Shrunk name of kotlinx.serialization's JsonBuilder (final): a holder of the real builder; b, c, d and e are
// explicitNulls, ignoreUnknownKeys, isLenient and allowStructuredMapKeys.
package Y8

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

@OptIn(ExperimentalSerializationApi::class)
class j(@JvmField val builder: JsonBuilder) {
    var b: Boolean
        get() = builder.explicitNulls
        set(value) {
            builder.explicitNulls = value
        }

    var c: Boolean
        get() = builder.ignoreUnknownKeys
        set(value) {
            builder.ignoreUnknownKeys = value
        }

    var d: Boolean
        get() = builder.isLenient
        set(value) {
            builder.isLenient = value
        }

    var e: Boolean
        get() = builder.allowStructuredMapKeys
        set(value) {
            builder.allowStructuredMapKeys = value
        }
}
