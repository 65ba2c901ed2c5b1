// Stand-in for Firebase Remote Config, which is not served: it holds the values set on this device
// and activates them at once; nothing is fetched.
package settings

class ConfigStore(private val values: MutableMap<String, String> = mutableMapOf()) {
    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = values[key].toBoolean()

    fun set(key: String, value: String) {
        values[key] = value
    }

    fun fetchAndActivate(onComplete: () -> Unit) = onComplete()
}
