package app.sound

import app.settings.SettingsBuilder
import storage.StringStorage

/** The player's sound setting (index 1: the app's sounds): on or off, and its level, under the names SettingsBuilder reads. */
class SoundLevel(private val index: Int) {
    fun set(enabled: Boolean, level: Float) {
        StringStorage.preferences().edit()
            .putBoolean(SettingsBuilder.SOUND_ENABLED, enabled)
            .putFloat(SettingsBuilder.SOUND_LEVEL, level)
            .apply()
    }
}
