package storage

import android.content.SharedPreferences
import model.UserProfile
import preferences.PreferenceStore

/** A JSON value of the app's preferences, picked by index: 0 the blockchain info, 2 the user's profile. */
class ObjectStorage(private val index: Int) : PreferenceStore {
    /**
     * Any index other than 0 maps to the profile key, e.g. 2 gives user_profile.
     */
    override val key: String = if (index == 0) "blockchain_info" else "user_profile"

    override fun preferences(): SharedPreferences = StringStorage.preferences()

    /**
     * Null when nothing is stored under the key.
     */
    fun load(): UserProfile? =
        preferences().getString(key, null)?.let { PreferenceStore.json().decodeFromString(UserProfile.serializer(), it) }

    fun get(): UserProfile? = load()

    fun save(user: UserProfile) {
        // apply writes to disk in the background; a load right after already reads the new value.
        preferences().edit().putString(key, PreferenceStore.json().encodeToString(UserProfile.serializer(), user)).apply()
    }
}
