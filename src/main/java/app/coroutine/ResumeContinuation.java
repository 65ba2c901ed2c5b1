/*
 * A continuation that stores the value it is resumed with and sets a flag on its state. It then
 * hands itself back to the owning SuspendTarget's execute method.
 */
package app.coroutine;

import coroutineimpl.Continuation;

import continuations.ContinuationHandle;

public final class ResumeContinuation extends Continuation {
    public int state;
    public SuspendTarget target;
    public Object result;
    public final SuspendTarget receiver;

    public ResumeContinuation(SuspendTarget owner, ContinuationHandle continuation) {
        super(continuation);
        this.receiver = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value is stored before execute runs, because execute receives this object and can
        // read the value from it.
        this.result = result;
        // sign bit marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.receiver.execute(this);
    }
}
