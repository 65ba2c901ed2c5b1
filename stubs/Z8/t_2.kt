// Shrunk name of kotlinx-serialization-json's JsonNamesMap helpers (internal): l(descriptor, json) checks
// the descriptor's naming strategy, d(map, descriptor, name, index) records an alternative name. Library
// internal: plain declarations.
package Z8

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

object t_2 {
    @JvmStatic
    fun l(descriptor: SerialDescriptor, json: Json) {}

    @JvmStatic
    fun d(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        // A name already in the map is overwritten here, while the library throws on such a clash.
        map[name] = index
    }
}
