// Invented name of firebase-sessions' SettingsCache: the DataStore of the session settings and the
// settings last read from it. Library internal: plain declaration.
package app.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class StateDataStore(val dataStore: DataStore<Preferences>) {
    var preferences: Preferences? = null
        private set

    fun applyPreferences(preferences: Preferences) {
        this.preferences = preferences
    }
}
