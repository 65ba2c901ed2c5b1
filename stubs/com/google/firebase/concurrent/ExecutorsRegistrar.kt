// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar (Firebase is not on the classpath): its shared executors, each made on first get().
package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.function.Supplier

object ExecutorsRegistrar {
    @JvmField
    val a: Supplier<ScheduledExecutorService> = shared()

    @JvmField
    val b: Supplier<ScheduledExecutorService> = shared()

    @JvmField
    val c: Supplier<ScheduledExecutorService> = shared()

    /**
     * Single-threaded here, unlike Firebase's pooled executors.
     */
    private fun shared(): Supplier<ScheduledExecutorService> {
        val executor = lazy { Executors.newSingleThreadScheduledExecutor() }
        return Supplier { executor.value }
    }
}
