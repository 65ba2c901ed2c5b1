package preferences

import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import network.ServiceConfig

/** A value kept as JSON under [key] in [preferences]. */
interface PreferenceStore {
    val key: String

    fun preferences(): SharedPreferences

    companion object {
        /**
         * Every store shares the single Json held by ServiceConfig; calling this before it is set
         * throws.
         */
        fun json(): Json = ServiceConfig.json
    }
}
