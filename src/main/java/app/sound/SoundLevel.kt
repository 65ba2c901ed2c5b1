package app.sound

import storage.StringStorage

/** The player's sound setting (index 1: the app's sounds): on or off, and its level. */
class SoundLevel(private val index: Int) {
    fun set(enabled: Boolean, level: Float) {
        StringStorage.preferences().edit()
            .putBoolean("sound_enabled_$index", enabled)
            .putFloat("sound_level_$index", level)
            .apply()
    }
}
