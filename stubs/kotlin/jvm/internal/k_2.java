// Shrunk name of an R8 outline of Compose's Updater.set for the composite key hash: q(hash, composer,
// value, setter) remembers the hash and applies the setter to the current node. Classes of the kotlin
// package are loaded outside Robolectric's sandbox, so this one names no Compose class and hands the call
// on to O.d_2.keyHash in the composer's own class loader.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }

    public static void q(int hash, Object composer, int value, Object setter) {
        try {
            ClassLoader loader = composer.getClass().getClassLoader();
            Class<?> composerClass = Class.forName("androidx.compose.runtime.Composer", false, loader);
            Class.forName("O.d_2", true, loader)
                    .getMethod("keyHash", int.class, composerClass, int.class, Object.class)
                    .invoke(null, hash, composer, value, setter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
