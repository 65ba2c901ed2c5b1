/*
 * Holds a CellRecord with a priority and enabled, cancelled and persistent flags, all final and
 * set at construction; createdAt is taken from System.currentTimeMillis when the entry is built.
 */
package app.coroutines;

import radio.observation.CellRecord;

public final class CacheEntry {
    public final CellRecord config;
    public final int priority;
    public final boolean enabled;
    public final boolean cancelled;
    public final boolean persistent;
    public final long createdAt;

    public CacheEntry(CellRecord config, int priority, boolean enabled, boolean cancelled, boolean persistent) {
        this.config = config;
        this.priority = priority;
        this.enabled = enabled;
        this.cancelled = cancelled;
        this.persistent = persistent;
        this.createdAt = System.currentTimeMillis();
    }
}
