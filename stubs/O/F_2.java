// Shrunk name of the Compose runtime's DisposableEffectResult: a() is dispose().
package O;

public interface F_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
