package app.coroutines;

/**
 * Resumes host.runIdleTimer, with the value passed to invokeSuspend kept in result first.
 */
public final class IdleTimerContinuation extends h8.c_2 {
    public DatabaseHelper helper;
    public Object result;
    public int label;
    public final DatabaseHelper host;

    public IdleTimerContinuation(DatabaseHelper databaseHelper, h8.c_2 continuation) {
        super(continuation);
        this.host = databaseHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so runIdleTimer picks up from the saved label rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.host.runIdleTimer(this);
    }
}
