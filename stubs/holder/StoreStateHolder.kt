// Invented name of the holder of a DataStore's current state. Library internal: plain declaration.
package holder

import datastore.StoreState
import kotlinx.coroutines.flow.MutableStateFlow

interface StoreStateHolder {
    val current: MutableStateFlow<StoreState>
}
