package app.storage

import storage.StringStorage

/** The player's alliance as last read from the API, kept next to the profile (index 2). */
class AllianceStorage(private val index: Int) {
    class Alliance(val name: String)

    /**
     * Each index has its own entry; index 2, for example, uses "alliance_name_2".
     */
    private val key get() = "alliance_name_$index"

    /**
     * Null until save() has been called for this index.
     */
    fun currentAlliance(): Alliance? = StringStorage.preferences().getString(key, null)?.let(::Alliance)

    fun save(name: String) {
        StringStorage.preferences().edit().putString(key, name).apply()
    }
}
