/*
 * invokeSuspend saves its argument in result, sets the sign bit of label and calls host.h again
 * with null and this object itself.
 */
package app.coroutines;

import E8.V_2;

public final class FetchContinuation extends h8.c_2 {
    public Object result;
    public int label;
    public final V_2 host;

    public FetchContinuation(V_2 source, f8.c_2 continuation) {
        super(continuation);
        this.host = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.h(null, this);
    }
}
