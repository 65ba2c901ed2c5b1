// Shrunk name of material3's ColorSchemeKt: a is LocalColorScheme (internal to Kotlin, so read from Java).
package L;

import O.V0_2;

public final class k_2 {
    public static final V0_2<androidx.compose.material3.ColorScheme> a =
            new V0_2<>(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());

    private k_2() {
    }
}
