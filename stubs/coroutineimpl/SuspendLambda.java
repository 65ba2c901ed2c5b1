// Invented name of Kotlin's SuspendLambda, as the app's Java code extends it: create() takes and gives
// continuations.ContinuationHandle, which it is.
package coroutineimpl;

import continuations.ContinuationHandle;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ContinuationHandle {
    public SuspendLambda(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(Object value, ContinuationHandle completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, (ContinuationHandle) completion);
    }
}
