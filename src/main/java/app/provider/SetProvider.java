package app.provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import e5.b_2;

public final class SetProvider implements b_2 {
    public volatile Set<b_2> providers;
    public volatile Set<Object> values;

    // Collects the values of all providers on first access, then drops the providers.
    @Override
    public final Object get() {
        // Checked again under the lock so only one thread fills the set; a second caller waits
        // rather than building its own.
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    // Assigned once filled, so a reader that skips the lock never sees a set still
                    // being filled.
                    Set<Object> filled = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
                    synchronized (this) {
                        for (b_2 collectionProvider : this.providers) {
                            filled.add(collectionProvider.get());
                        }
                        this.providers = null;
                    }
                    this.values = filled;
                }
            }
        }
        // Callers get a read-only view; the backing set stays the one filled here.
        return Collections.unmodifiableSet(this.values);
    }
}
