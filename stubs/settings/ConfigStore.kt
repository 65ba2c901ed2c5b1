// Stand-in for Firebase Remote Config, which is not served. Its console side (ConfigStore.console) holds
// the values the service serves to every device; fetchAndActivate fetches them and makes them the
// device's active values, as the service's fetch and activate do.
package settings

import java.util.concurrent.ConcurrentHashMap

class ConfigStore(private val values: MutableMap<String, String> = mutableMapOf()) {
    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = values[key].toBoolean()

    fun fetchAndActivate(onComplete: () -> Unit) {
        values.clear()
        values.putAll(console)
        // Runs the callback at once on the calling thread; Firebase's fetchAndActivate finishes
        // later on a Task.
        onComplete()
    }

    companion object {
        /** The service's console: what is published here, the next fetch activates. */
        @JvmField
        val console: MutableMap<String, String> = ConcurrentHashMap()
    }
}
