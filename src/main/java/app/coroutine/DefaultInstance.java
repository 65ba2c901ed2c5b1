/*
 * Exposes a shared DefaultInstance, created once when the class is initialized.
 */
package app.coroutine;

import singletons.SingletonBase;

public final class DefaultInstance extends SingletonBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
