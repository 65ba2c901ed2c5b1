// Invented name of kotlin.coroutines.Continuation, as the Java decompiled code takes it.
package continuations;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
