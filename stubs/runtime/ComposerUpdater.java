// Invented name of the Compose runtime's top-level functions: updateChangedFlags, Updater.set, LaunchedEffect,
// DisposableEffect.
package runtime;

public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, setter) on the node being composed. */
    public static void set(androidx.compose.runtime.Composer composer, Object value, Object setter) {
        O.d_2.U(composer, value, setter);
    }

    /** LaunchedEffect(key, block): block is a suspend lambda taking the effect's scope. */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, Object key, Object block) {
        O.d_2.f(composer, key, block);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffect(Object key1, Object key2, Object effect, androidx.compose.runtime.Composer composer) {
        ComposeEffects.disposableEffect(key1, key2, effect, composer);
    }
}
