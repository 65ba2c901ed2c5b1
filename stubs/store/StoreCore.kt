// Invented names of DataStore's single-process store and its final (closed) state. Library internal:
// plain declarations.
package store

import kotlinx.coroutines.flow.MutableStateFlow

class FinalState

class StoreCore {
    val state = MutableStateFlow<Any?>(null)

    companion object {
        @JvmStatic
        fun readState(core: StoreCore, requireLock: Boolean) {}
    }
}
