package app.initializers

import scheduling.DefaultScheduler

/** The coroutine dispatchers as the decompiled code reads them: defaultDispatcher is Dispatchers.Default. */
object DispatcherHolder {
    @JvmField
    val defaultDispatcher = DefaultScheduler
}
