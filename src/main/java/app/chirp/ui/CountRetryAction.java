/*
 * Advances a step counter on invoke. For any index other than the value c8.m_2.x0 gives for the
 * step list, it appends index + 1 to the shared list. At that value it may instead start a
 * coroutine that calls onFinish.
 */
package app.chirp.ui;

import app.steps.StepList;

public final class CountRetryAction implements p8.a_2 {
    public final int index;
    public final StepList state;
    public final Y.s_2 list;
    public final G8.c_2 scope;
    public final p8.c_2 onFinish;

    public CountRetryAction(int i, StepList stepList, Y.s_2 stateList, G8.c_2 coroutineScope, p8.c_2 booleanAction) {
        this.index = i;
        this.state = stepList;
        this.list = stateList;
        this.scope = coroutineScope;
        this.onFinish = booleanAction;
    }

    // Moves on to the next step, or after the last step launches the finishing coroutine when enabled.
    @Override // p8.a_2
    public final Object invoke() {
        StepList stepList = this.state;
        int iX0 = c8.m_2.x0(stepList.steps);
        int i = this.index;
        // For example, index 1 when x0 returns 3 appends 2, and index 3 appends nothing. If
        // autoFinish is false, the call at that index has no effect.
        if (i != iX0) {
            this.list.add(Integer.valueOf(i + 1));
        } else if (stepList.autoFinish) {
            // Passes a new DelayedTrigger that wraps onFinish, with no continuation, to B8.H_2.A
            // together with the scope.
            B8.H_2.A(this.scope, null, null, new DelayedTrigger(this.onFinish, null), 3);
        }
        return b8.B_2.a;
    }
}
