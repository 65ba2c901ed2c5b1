// Shrunk name of kotlinx.serialization's JsonElement.
package Y8

typealias n_2 = kotlinx.serialization.json.JsonElement
