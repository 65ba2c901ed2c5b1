package app.settings

import storage.StringStorage

/** The user's settings as the preferences hold them. */
data class Settings(val soundEnabled: Boolean)

/** Reads and writes the user's settings in the app's preferences; [index] 1 is the only set. */
class SettingsBuilder(val index: Int) {
    fun build() = Settings(soundEnabled = StringStorage.preferences().getBoolean(SOUND_ENABLED, true))

    fun saveSoundEnabled(enabled: Boolean) {
        StringStorage.preferences().edit().putBoolean(SOUND_ENABLED, enabled).apply()
    }

    private companion object {
        const val SOUND_ENABLED = "sound_enabled"
    }
}
