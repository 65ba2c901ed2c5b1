// Invented names of kotlinx.coroutines' BuildersKt: launch(scope, context, start, block, mask) is
// launch$default; block is a compiled suspend lambda taking the new coroutine's scope.
@file:JvmName("CoroutineBuildersKt")
package app.initializers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Ignores mask, unlike launch$default, which sets defaults by its bits.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: Any, mask: Int): Job =
    scope.launch(context, start ?: CoroutineStart.DEFAULT) { O.callSuspend(block, this) }

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: Any, mask: Int): Job =
        app.initializers.launch(scope, context, start, block, mask)
}
