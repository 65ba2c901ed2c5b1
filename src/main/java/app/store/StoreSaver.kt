package app.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

public class StoreSaver(private val store: StateDataStore) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    // Reads only the first emission of the preferences flow, so later changes are not applied
    // here.
    val preferences = store.dataStore.data.first()

    // Hands a frozen copy of the current preferences to the store.
    store.applyPreferences(preferences.toPreferences())
  }
}
