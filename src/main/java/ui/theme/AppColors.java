/*
 * Defines the app's colour constants as long values made by N_2.d from long arguments or N_2.c
 * from int arguments. A few are further derived, and aliases and boxed Color objects follow.
 * ColorPalette reads these fields, so touching it runs this class's static initialisation first.
 */
package ui.theme;

import androidx.compose.ui.graphics.Color;
import h0.N_2;
import h0.w_2;

public final class AppColors {
    public static final long primary = N_2.d(4279242768L);
    public static final long primaryTint = N_2.c(1292898320);
    /**
     * Starts from the same argument as primary and passes it through w_2.b with 0.5f, so changing
     * primary's value means changing it here too.
     */
    public static final long primaryMuted = w_2.b(N_2.d(4279242768L), 0.5f);
    public static final long secondary = N_2.d(3423604752L);
    public static final long background;
    public static final long surface;
    public static final long accent;
    public static final long warning;
    public static final long info;
    public static final long onAccent;
    public static final long overlayDark;
    public static final long overlayLight;
    public static final long divider;
    public static final long border;
    public static final long alert;
    public static final long disabled;
    public static final long success;
    public static final long highlight;
    public static final long onSurfaceMuted;
    public static final long onSurface;
    public static final long shadow;

    static {
        // The alias fields below read values set in this block, so the block must stay above them;
        // static initialisers run in textual order. shadow is computed into a local first and
        // assigned last.
        long shadowColor = N_2.d(3859812368L);
        background = N_2.d(4279703319L);
        surface = N_2.d(4280098077L);
        accent = N_2.d(4294921492L);
        warning = N_2.d(4290427578L);
        info = N_2.d(4279769112L);
        onAccent = N_2.d(4294967295L);
        overlayDark = N_2.c(234881023);
        overlayLight = N_2.c(872415231);
        divider = N_2.d(2164260863L);
        border = N_2.d(4280151427L);
        alert = N_2.d(4294920521L);
        disabled = N_2.d(4288085231L);
        success = N_2.d(4294680993L);
        highlight = N_2.d(4294962879L);
        onSurfaceMuted = N_2.d(4289195955L);
        onSurface = N_2.d(4284835173L);
        shadow = shadowColor;
    }

    // Other names of the colours above, as their callers read them: the capitalised and text ones
    // as Compose colours, the rest packed.
    public static final long titleText = onAccent;
    /**
     * Each alias copies the long value once at class load, so it does not follow later changes and
     * holds the same number as its source.
     */
    public static final long navigationBarBackground = surface;
    public static final long infoBackground = info;
    public static final long mutedText = onSurfaceMuted;
    /**
     * Content and textPrimary box the same onAccent value, and every boxed field is cast to Color
     * from what ColorBoxes.box returns.
     */
    public static final Color Accent = (Color) ColorBoxes.box(accent);
    public static final Color Content = (Color) ColorBoxes.box(onAccent);
    public static final Color Highlight = (Color) ColorBoxes.box(highlight);
    public static final Color textPrimary = (Color) ColorBoxes.box(onAccent);
    public static final Color textSecondary = (Color) ColorBoxes.box(onSurfaceMuted);
    public static final Color outline = (Color) ColorBoxes.box(border);

    /**
     * Returns the long accent value, not the boxed Accent Color.
     */
    public static long getAccent() {
        return accent;
    }
}
