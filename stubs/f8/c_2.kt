// Shrunk name of kotlin.coroutines.Continuation.
package f8

interface c_2 : kotlin.coroutines.Continuation<Any?>
