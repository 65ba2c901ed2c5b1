// Invented name of kotlin.coroutines.Continuation, as the app's Java code takes it.
package continuations;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
