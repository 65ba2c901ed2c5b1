/*
 * A LongUnaryOperator that discards its argument and always returns 0L.
 */
package app.coroutines;

import java.util.function.LongUnaryOperator;

public final class ZeroLongOperator implements LongUnaryOperator {
    @Override
    public final long applyAsLong(long v) {
        return 0L;
    }
}
