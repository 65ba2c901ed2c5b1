package storage

import android.content.Context
import android.content.SharedPreferences
import io.chirp.kage.MainApplication

/**
 * One string of the app's preferences, picked by index: 1 the game item id, 2 the MQTT token, 3 the
 * refresh token, 4 the access token, 6 the signed-in marker (a copy of the access token).
 */
class StringStorage(private val index: Int) {
    /**
     * An index other than 1, 2, 3, 4 or 6 makes getValue throw NoSuchElementException, here and in
     * set.
     */
    fun get(): String? = preferences().getString(KEYS.getValue(index), null)

    fun set(value: String?) {
        // apply() writes to disk in the background. A null value removes the key.
        preferences().edit().putString(KEYS.getValue(index), value).apply()
    }

    fun save(value: String?) = set(value)

    companion object {
        private val KEYS = mapOf(1 to "game_item_id", 2 to "mqtt_token", 3 to "refresh_token", 4 to "access_token", 6 to "her_id")

        /** The same file that the logout's CLEAR_ALL_PREFERENCES handler clears. */
        fun preferences(): SharedPreferences = MainApplication.instance.getSharedPreferences("ScannerPrefs", Context.MODE_PRIVATE)
    }
}
