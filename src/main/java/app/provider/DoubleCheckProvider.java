/*
 * Caches the first value its factory produces and returns it on every later get().
 */
package app.provider;

import e5.b_2;

public final class DoubleCheckProvider implements b_2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile b_2 factory;

    public DoubleCheckProvider(b_2 factory) {
        this.factory = factory;
    }

    // Double-checked lazy initialization; the factory is released once it has been used.
    @Override
    public final Object get() {
        Object currentInstance = instance;
        Object result = currentInstance;
        if (currentInstance == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    instance = result;
                    // Set only after a successful factory call; if factory.get() throws, instance
                    // stays UNINITIALIZED and the next get() tries again. A null result is cached
                    // as well, since only UNINITIALIZED triggers creation.
                    factory = null;
                }
            }
        }
        return result;
    }
}
