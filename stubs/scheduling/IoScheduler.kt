// Invented name of kotlinx.coroutines' Dispatchers.IO holder: instance.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher

object IoScheduler {
    @JvmField
    val instance: CoroutineDispatcher = IoDispatcher
}
