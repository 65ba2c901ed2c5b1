// Shrunk name of material3's MaterialTheme: f(composer) is its typography, e(composer) its colour scheme, as
// the app's code holds them (L.u0_2, L.i_2).
package L;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

public final class I_2 {
    private I_2() {
    }

    public static u0_2 f(Composer composer) {
        return new u0_2(composer.consume(TypographyKt.getLocalTypography()));
    }

    public static i_2 e(Composer composer) {
        return new i_2(composer.consume(ColorSchemeKt.getLocalColorScheme()));
    }
}
