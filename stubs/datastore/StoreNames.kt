// Invented names of DataStore internals as FunctionAdapter uses them: StoreState the store's data
// state, StoreUpdate a pending update, UpdateRelay the actor whose channel takes updates. Library
// internal: plain declarations.
package datastore

import kotlinx.coroutines.channels.SendChannel

interface StoreState

interface StoreUpdate

interface UpdateRelay {
    val channel: SendChannel<StoreUpdate>
}
