/*
 * Builds one shared W.a_2 at class load, wrapping EmptyComposable.INSTANCE with a fixed key.
 */
package app.chirp.ui;

public abstract class ComposableHolder {
    public static final W.a_2 LAMBDA;

    static {
        EmptyComposable composable = EmptyComposable.INSTANCE;
        LAMBDA = new W.a_2(-1107415361, composable, false);
    }
}
