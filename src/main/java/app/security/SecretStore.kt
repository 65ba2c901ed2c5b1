package app.security

import storage.StringStorage

/** A secret kept in the app's preferences, by the index of StringStorage. */
class SecretStore(val index: Int) {
    /**
     * Reads on each call; nothing is cached here.
     */
    fun read(): String? = StringStorage(index).get()
}
