/*
 * Wraps another zero-argument function so it can be passed where a Function0 is expected, tagged
 * with an int kind.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
	public final int kind;
	public final Function0 delegate;

	public DelegatingAction(int kind, Function0 delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public Object invoke() {
		// Every kind, including any value outside 0 to 6, runs the delegate once and returns Unit,
		// discarding whatever the delegate returned.
		switch (this.kind) {
			case 0: {
				this.delegate.invoke();
				return Unit.INSTANCE;
			}
			case 1:
				this.delegate.invoke();
				return Unit.INSTANCE;
			case 2:
				this.delegate.invoke();
				return Unit.INSTANCE;
			case 3:
				this.delegate.invoke();
				return Unit.INSTANCE;
			case 4:
				this.delegate.invoke();
				return Unit.INSTANCE;
			case 5:
				this.delegate.invoke();
				return Unit.INSTANCE;
			case 6:
				this.delegate.invoke();
				return Unit.INSTANCE;
			default: {
				this.delegate.invoke();
				return Unit.INSTANCE;
			}
		}
	}
}
