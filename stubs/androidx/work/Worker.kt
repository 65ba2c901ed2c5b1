// WorkManager's Worker (WorkManager is not on the classpath), with the future its result goes to.
// Library internal: plain declaration.
package androidx.work

import androidx.concurrent.futures.ResolvableFuture

abstract class Worker {
    @JvmField
    val mFuture: ResolvableFuture<Any?> = ResolvableFuture.create()

    abstract fun doWork(): Any?
}
