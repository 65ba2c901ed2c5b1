// Runs a compiled suspend lambda (a Function2 taking its receiver and the continuation), as the runtime's
// effects do with the app's code's suspend lambdas.
package O

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
internal suspend fun callSuspend(block: Any, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
    }
