/*
 * Builds one shared u0_2 set of seven text styles at class load. A base J style uses a font family
 * of two resources, app_font_regular paired with z_2.r and app_font_medium with z_2.s. The
 * display, headline, title, label, bodyStrong, body and caption styles are each copied from base
 * with their own size, line height and one of those two z_2 values.
 */
package ui.theme;

import I0.J;
import I0.w_2;

import L.u0_2;

import N0.G_2;
import N0.r_2;
import N0.z_2;

import T0.f_2;
import T0.g_2;

import io.chirp.kage.R;

import j9.l_2;
import kotlin.collections.ArraysKt;

public abstract class Typography {
    public static final u0_2 textStyles;

    static {
        G_2[] fonts = new G_2[2];
        fonts[0] = l_2.c(R.font.app_font_regular, z_2.r);
        fonts[1] = l_2.c(R.font.app_font_medium, z_2.s);
        r_2 fontFamily = new r_2(ArraysKt.asList(fonts));
        J base = J.a(J.d, 0L, 0L, null, fontFamily, 0L, null, 0L, new w_2(), new g_2(0, f_2.a), null, 15204319);
        long displayLineHeight = B2.w_2.B(42);
        // Each style passes two sizes through B2.w_2.B: 32 and 42 for display, 24 and 31 for
        // headline, 18 and 24 for title, 12 and 16 for label, 14 and 18 for both body styles, and
        // 12 and 18 for caption.
        J display = J.a(base, 0L, B2.w_2.B(32), z_2.s, null, 0L, null, displayLineHeight, null, null, null, 16646137);
        long headlineLineHeight = B2.w_2.B(31);
        J headline = J.a(base, 0L, B2.w_2.B(24), z_2.s, null, 0L, null, headlineLineHeight, null, null, null, 16646137);
        long titleLineHeight = B2.w_2.B(24);
        J title = J.a(base, 0L, B2.w_2.B(18), z_2.s, null, 0L, null, titleLineHeight, null, null, null, 16646137);
        long labelLineHeight = B2.w_2.B(16);
        J label = J.a(base, 0L, B2.w_2.B(12), z_2.s, null, 0L, null, labelLineHeight, null, null, null, 16646137);
        long bodyStrongLineHeight = B2.w_2.B(18);
        J bodyStrong = J.a(base, 0L, B2.w_2.B(14), z_2.s, null, 0L, null, bodyStrongLineHeight, null, null, null, 16646137);
        long bodyLineHeight = B2.w_2.B(18);
        // body differs from bodyStrong only in taking z_2.r instead of z_2.s, and caption pairs
        // z_2.r with 12.
        J body = J.a(base, 0L, B2.w_2.B(14), z_2.r, null, 0L, null, bodyLineHeight, null, null, null, 16646137);
        long captionLineHeight = B2.w_2.B(18);
        J caption = J.a(base, 0L, B2.w_2.B(12), z_2.r, null, 0L, null, captionLineHeight, null, null, null, 16646137);
        // Styles are positional: display first, caption seventh, followed by the 22631 flag.
        textStyles = new u0_2(display, headline, title, label, bodyStrong, body, caption, 22631);
    }
}
