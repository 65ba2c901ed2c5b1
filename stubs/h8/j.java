// Shrunk name of Kotlin's SuspendLambda (the base of compiled suspend lambdas), as the app's code
// extends it while also implementing a raw function type (which the real class's Function<Object> forbids):
// create(value, completion) makes the copy that runs with the completion, invokeSuspend runs the body,
// and resuming runs it with the result.
package h8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class j implements f8.c_2 {
    private final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    protected j(int arity, Continuation<?> completion) {
        this.completion = (Continuation<Object>) completion;
    }

    public abstract f8.c_2 create(Object value, f8.c_2 completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Passes on even COROUTINE_SUSPENDED and lets exceptions escape; SuspendLambda does
        // neither.
        completion.resumeWith(invokeSuspend(result));
    }
}
