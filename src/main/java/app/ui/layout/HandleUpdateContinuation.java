/*
 * Saved state for a suspended TaggedValueDecoder.awaitMainDispatch call, resumed through
 * invokeSuspend.
 */
package app.ui.layout;

import codec.TaggedValueDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pointer.PointerEventScope;

public final class HandleUpdateContinuation extends ContinuationImpl {
	public Object result;
	public int labelBits;
    public PointerEventScope state;

	public HandleUpdateContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Setting the sign bit marks the call as a resumption before the suspend function is
		// re-entered with this object as its continuation.
		this.labelBits |= Integer.MIN_VALUE;
		return TaggedValueDecoder.awaitMainDispatch(null, this);
	}

}
