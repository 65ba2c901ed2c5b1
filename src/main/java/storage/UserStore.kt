package storage

import entity.User
import preferences.PreferenceStore

/** The user's account details, kept as JSON in the app's preferences. */
class UserStore(@Suppress("UNUSED_PARAMETER") index: Int) {
    /**
     * The index is ignored, so every instance writes the same "user" key.
     */
    fun save(user: User) {
        StringStorage.preferences().edit().putString("user", PreferenceStore.json().encodeToString(User.serializer(), user)).apply()
    }
}
