/*
 * Supplies composable card and divider helpers that read two V0_2 values made from SwitchProvider
 * 22 and 23. ShowCard builds a new ThemeHolder and takes ColorPalette's scheme and Typography's
 * styles. It then hands content wrapped in a ComposableWrapper to O.d_2.a under cardStyle.
 * ShowDivider builds its default padding from the current cardStyle value's spacing and passes
 * content under chipStyle. If composer.t() returns a scope, each stores in that scope's d field an
 * action holding its own arguments and flags.
 */
package ui.theme;

import app.chirp.ui.ComposableWrapper;
import app.chirp.ui.RestartAction;

import app.ui.actions.ParamAction;
import app.ui.actions.SwitchProvider;

import L.i_2;
import L.u0_2;

import O.V0_2;
import O.n0_2;
import O.p_2;

import W.f_2;

import y.O_2;

public abstract class SurfaceDefaults {
    public static final V0_2 cardStyle = new V0_2(new SwitchProvider(22));
    public static final V0_2 chipStyle = new V0_2(new SwitchProvider(23));

    public static final void ShowCard(ThemeHolder surfaceStyle, i_2 colors, u0_2 textStyles, W.a_2 content, p_2 composer, int i) {
        composer.W(-667137915);
        // the style, colour and text parameters are always replaced by their defaults
        int i2 = i | 438;
        // If bit 3072 is clear, composer.h(content) sets 2048 or 1024. For i = 0, i2 is 438 | 1024
        // when h is false, and 1171 masks that to 1170.
        if ((i & 3072) == 0) {
            i2 |= composer.h(content) ? 2048 : 1024;
        }
        // Skipping with P() therefore needs bit 1 of i clear, h(content) false and composer.B()
        // true.
        if ((i2 & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            surfaceStyle = new ThemeHolder();
            colors = ColorPalette.colorScheme;
            textStyles = Typography.textStyles;
            // The content lambda is rebuilt with the replaced scheme and typography, so callers'
            // colour and text arguments never reach it.
            O.d_2.a(cardStyle.a(surfaceStyle), f_2.b(2146786245, new ComposableWrapper(colors.scheme, textStyles.typography, content, 1), composer), composer, 56);
        }
        n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ParamAction(surfaceStyle, colors, textStyles, content, i, 2);
        }
    }

    public static final void ShowDivider(O_2 padding, W.a_2 content, p_2 composer, int i) {
        composer.W(-1412236916);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | 2;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(content) ? 32 : 16;
        }
        // With i = 0 and h(content) false, i2 is 2 | 16 = 18, which passes this check when
        // composer.B() is true.
        if ((i2 & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            // Bit 1 of i together with a false composer.z() keeps the incoming padding and calls
            // P(). Otherwise padding is rebuilt from the style value that composer.k reads twice.
            if ((i & 1) != 0 && !composer.z()) {
                composer.P();
            } else {
                // default padding comes from the current surface style
                V0_2 styleLocal = cardStyle;
                padding = androidx.compose.foundation.layout.a_2.c(((ThemeHolder) composer.k(styleLocal)).spacing, ((ThemeHolder) composer.k(styleLocal)).spacing, 0.0F, 10);
            }
            // Clearing bits 2, 4 and 8 and then keeping only 112 leaves content's bits. For i2 =
            // 18 the flags passed on are 16 | 8 = 24.
            int i3 = i2 & ~14;
            composer.q();
            O.d_2.a(chipStyle.a(padding), content, composer, i3 & 112 | 8);
        }
        n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RestartAction(i, 3, padding, content);
        }
    }
}
