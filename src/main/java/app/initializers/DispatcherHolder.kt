package app.initializers

import scheduling.DefaultScheduler

/** The coroutine dispatchers: defaultDispatcher is Dispatchers.Default. */
object DispatcherHolder {
    @JvmField
    val defaultDispatcher = DefaultScheduler
}
