/*
 * Has fields for a helper, record, value, text and state besides result and label; invokeSuspend
 * stores its argument, sets label's sign bit and re-enters the static DatabaseHelper.load with
 * host, null and itself.
 */
package app.coroutines;

import radio.observation.CellRecord;

public final class LoadContinuation extends h8.c_2 {
    public DatabaseHelper helper;
    public CellRecord record;
    public Object value;
    public String text;
    public int state;
    public Object result;
    public int label;
    public final DatabaseHelper host;

    public LoadContinuation(DatabaseHelper databaseHelper, h8.c_2 continuation) {
        super(continuation);
        this.host = databaseHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DatabaseHelper.load(this.host, null, this);
    }
}
