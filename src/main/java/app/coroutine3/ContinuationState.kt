@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine3

import androidx.lifecycle.Lifecycle
import app.lifecycle.LifecycleSuspension
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.y_2

/**
 * Holds the locals of one suspend call across suspension; state and result are read back when it
 * resumes.
 */
internal class ContinuationState(c: Continuation<Any?>?) : ContinuationImpl(c) {
var ref: y_2? = null
var owner: Lifecycle? = null
var result: Any? = null
var state = 0

override fun invokeSuspend(result: Result<Any?>): Any? {
// keep the raw result value, as the suspend function reads it back unboxed
this.result = result.value
// Setting the sign bit marks this frame as resumed rather than freshly entered.
this.state = this.state or Integer.MIN_VALUE
return LifecycleSuspension.awaitLifecycle(null, this)
}
}
