// Invented name of androidx.core's continuation OutcomeReceiver: it resumes the continuation with the
// result, or with the error.
package app.outcome

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Suppress("UNCHECKED_CAST")
class ContinuationReceiver<R>(private val continuation: Continuation<*>) : OutcomeReceiver<R, Exception> {
    override fun onResult(result: R) = (continuation as Continuation<R>).resume(result)

    override fun onError(error: Exception) = continuation.resumeWithException(error)
}
