/*
 * Builds one shared i_2 instance at class load from AppColors values and N.a_2 constants.
 */
package ui.theme;

import L.i_2;
import L.k_2;

import O.V0_2;

public abstract class ColorPalette {
    public static final i_2 colorScheme;

    static {
        long accent = AppColors.accent;
        long onAccent = AppColors.onAccent;
        long divider = AppColors.divider;
        long overlayLight = AppColors.overlayLight;
        long onSurface = AppColors.onSurface;
        long primary = AppColors.primary;
        long alert = AppColors.alert;
        long warning = AppColors.warning;
        long overlayDark = AppColors.overlayDark;
        V0_2 contentLocal = k_2.a;
        // Arguments are positional, so inserting or reordering one shifts every later slot.
        // warning, onAccent, overlayLight, overlayDark and divider each fill more than one slot,
        // and the last five all take warning.
        colorScheme = new i_2(accent, onAccent, divider, overlayLight, N.a_2.c, divider, onSurface, N.a_2.j, N.a_2.f, N.a_2.m,
                N.a_2.g, N.a_2.n, N.a_2.h, primary, onAccent, warning, overlayLight, overlayLight, overlayDark, warning, N.a_2.d,
                N.a_2.b, alert, onAccent, N.a_2.a, N.a_2.e, onAccent, overlayDark, N.a_2.i, N.a_2.k, N.a_2.l, warning, warning,
                warning, warning, warning);
    }
}
