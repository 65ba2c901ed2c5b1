/*
 * Saved state for a suspended TaggedValueDecoder.drainReadyFrames call, with fields that keep the
 * gesture tracker and pointer scope across suspension.
 */
package app.ui.layout;

import codec.TaggedValueDecoder;

import input.GestureTracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pointer.PointerEventScope;

public final class PointerContinuation extends ContinuationImpl {
	public Object result;
	public int labelBits;
    public GestureTracker owner;
    public PointerEventScope state;

	public PointerContinuation(Continuation $completion) {
		super($completion);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit flags a resumption, and the suspend function is re-entered with this
		// continuation and null for its other arguments.
		this.labelBits |= Integer.MIN_VALUE;
		return TaggedValueDecoder.drainReadyFrames(null,
            null, null, null, this);
	}
}
