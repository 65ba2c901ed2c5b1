// Shrunk name of material3's TypographyKt: a is LocalTypography, read as the app's code holds the
// typography (L.u0_2).
package L;

import O.V0_2;

public final class v0_2 {
    public static final V0_2<u0_2> a = new V0_2<>(TypographyLocal.INSTANCE.getLocal());

    private v0_2() {
    }
}
