package app.settings

import storage.StringStorage

/** The user's settings as the preferences hold them. */
data class Settings(val soundEnabled: Boolean, val soundLevel: Float)

/** Reads and writes the user's settings in the app's preferences; [index] 1 is the only set. */
class SettingsStore(val index: Int) {
    /**
     * Without stored values the sound is on at level 1.
     */
    fun build() = StringStorage.preferences().let { Settings(it.getBoolean(SOUND_ENABLED, true), it.getFloat(SOUND_LEVEL, 1f)) }

    /**
     * apply() writes in the background, but the preferences in memory change at once, so a build()
     * right after sees the new value.
     */
    fun saveSoundEnabled(enabled: Boolean) {
        StringStorage.preferences().edit().putBoolean(SOUND_ENABLED, enabled).apply()
    }

    companion object {
        /** The sound setting's names, which onboarding and the profile settings (app.sound.SoundLevel) share. */
        const val SOUND_ENABLED = "sound_enabled"
        /**
         * SoundLevel writes under these names, so renaming them means changing both.
         */
        const val SOUND_LEVEL = "sound_level"
    }
}
