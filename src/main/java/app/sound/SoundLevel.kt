package app.sound

import app.settings.SettingsStore
import storage.StringStorage

/** The player's sound setting (index 1: the app's sounds): on or off, and its level, under the names SettingsStore reads. */
class SoundLevel(private val index: Int) {
    /**
     * One editor writes both values, so they are applied together.
     */
    fun set(enabled: Boolean, level: Float) {
        StringStorage.preferences().edit()
            .putBoolean(SettingsStore.SOUND_ENABLED, enabled)
            .putFloat(SettingsStore.SOUND_LEVEL, level)
            .apply()
    }
}
