// Shrunk name of a merged kotlinx.coroutines facade: a(message, cause) is CancellationException(...),
// E(context, block) is runBlocking, h(scope, cause) is scope.cancel(cause).
package B8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object H_2 {
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    @JvmStatic
    fun E(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context, block)

    /** launch$default(scope, context, start, block): mask bit 0 leaves the context, bit 1 the start at default. */
    @JvmStatic
    fun A(
        scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int,
    ): kotlinx.coroutines.Job = scope.launch(
        if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        block,
    )

    @JvmStatic
    fun h(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
