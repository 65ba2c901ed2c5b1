package app.settings

import storage.StringStorage

/** Reads one stored string: index 1 is the game item of this device, set once it is registered. */
class SettingsReader(val index: Int) {
    /**
     * Reads on each call; nothing is cached.
     */
    fun gameItemId(): String? = StringStorage(index).get()
}
