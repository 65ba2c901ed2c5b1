/*
 * Saved state for a suspended TaggedValueDecoder.receiveWithCancel call, holding the drag
 * observer, the input change and the pointer scope across suspension.
 */
package app.ui.layout;

import codec.TaggedValueDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pointer.PointerEventScope;
import pointer.PointerInputChange;

import text.DragObserver;

public final class SelectionContinuation extends ContinuationImpl {
	public Object result;
	public DragObserver owner;
	public PointerInputChange node;
	public int labelBits;
	public PointerEventScope state;

	public SelectionContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		// Setting the sign bit marks a resumption before the call is re-entered with this
		// continuation and null for its other arguments.
		this.labelBits |= Integer.MIN_VALUE;
		return TaggedValueDecoder.receiveWithCancel(null,
				null, null, this);
	}
}
