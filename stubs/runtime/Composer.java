// Invented name of the Compose runtime's Composer, as the app's code names it; O.p_2 (the wrapper of
// the real composer) implements it, so the code's casts to it hold. Java, as Kotlin may not extend the
// sealed Composer.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    /** getSkipping(), as the app's code calls it. */
    boolean skipping();

    /** getSkipping(), as the main screen's lambdas call it. */
    default boolean isSkipping() {
        return getSkipping();
    }

    /** getCurrentCompositionLocalMap(), as the app's code calls it. */
    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap();

    /** Ends a node (isNode) or the current replace group. */
    void end(boolean isNode);

    /** The compound key hash, as the app's code reads it. */
    @Override
    int getCompoundKeyHash();

    /** The value of a composition local (the runtime's consume, named here so the code may call it). */
    @Override
    <T> T consume(androidx.compose.runtime.CompositionLocal<T> local);
}
