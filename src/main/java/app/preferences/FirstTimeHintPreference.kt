package app.preferences

import storage.StringStorage

/** Whether the scan screen still has to show its first-time hint; kept in the app's preferences. */
class FirstTimeHintPreference {
    fun get(): Boolean? {
        val preferences = StringStorage.preferences()
        // Null means the key was never written, which callers can tell apart from false. The false
        // default is never returned for a missing key.
        return if (preferences.contains(KEY)) preferences.getBoolean(KEY, false) else null
    }

    fun set(value: Boolean) {
        // apply() writes to disk later, but a get() right after already sees the new value.
        StringStorage.preferences().edit().putBoolean(KEY, value).apply()
    }

    private companion object {
        const val KEY = "first_time_hint"
    }
}
