// Invented name of kotlin.coroutines.Continuation.
package continuations

typealias PendingContinuation = kotlin.coroutines.Continuation<Any?>
