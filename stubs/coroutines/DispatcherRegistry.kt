// Invented name of kotlinx.coroutines' Dispatchers: defaultDispatcher is Dispatchers.Default.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher

object DispatcherRegistry {
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = scheduling.DefaultScheduler
}
