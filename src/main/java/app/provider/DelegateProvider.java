/*
 * Forwards get() to a delegate that may be set later. Callers can register callbacks that receive
 * the delegate once it is no longer UNINITIALIZED.
 */
package app.provider;

import app.bridge.FeatureAdapter;
import e5.a_2;
import e5.b_2;

public final class DelegateProvider implements b_2 {
    public static final FeatureAdapter DELEGATE_INIT = new FeatureAdapter(1);
    public static final ProviderLambda UNINITIALIZED = new ProviderLambda(1);
    public volatile b_2 delegate;
    /**
     * Chain of pending callbacks; each registration wraps the previous chain in a ChainedCallback,
     * and the chain only changes under the lock.
     */
    public a_2 callbacks;

    public DelegateProvider(FeatureAdapter callbackList, b_2 provider) {
        this.callbacks = callbackList;
        this.delegate = provider;
    }

    // Runs the callback at once when the delegate is set, otherwise queues it.
    public final void addCallback(a_2 callback) {
        b_2 currentDelegate = this.delegate;
        b_2 provider = null;
        // The fast path reads the volatile field once without locking. The recheck inside the lock
        // keeps a callback from being queued after the delegate was set.
        if (currentDelegate != UNINITIALIZED) {
            callback.b(currentDelegate);
            return;
        }
        synchronized (this) {
            currentDelegate = this.delegate;
            if (currentDelegate != UNINITIALIZED) {
                provider = currentDelegate;
            } else {
                this.callbacks = new ChainedCallback(this.callbacks, 0, callback);
            }
        }
        if (provider != null) {
            // Called outside the lock, so the callback never runs while this object's monitor is
            // held.
            callback.b(currentDelegate);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
