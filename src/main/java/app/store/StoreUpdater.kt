/*
 * Writes value under key in the given mutable preferences, or removes the key when value is null.
 * It then passes those same preferences to store.applyPreferences.
 */
package app.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

public class StoreUpdater<T>(
  private val value: T?,
  private val key: Preferences.Key<T>,
  private val store: StateDataStore,
) {
  public suspend operator fun invoke(preferences: MutablePreferences) {
    if (value != null) {
      preferences[key] = value
    } else {
      preferences.remove(key)
    }

    store.applyPreferences(preferences)
  }
}
