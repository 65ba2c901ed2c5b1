package app.icons;

import P3.h_2;

import app.measure.D_2;

import app.ui.actions.SwitchProvider;

import kotlin.LazyThreadSafetyMode;
import b8.k_2;

import h0.F_2;
import h0.w_2;

import java.util.ArrayList;

import n0.j;
import n0.l_2;
import n0.m_2;

public abstract class AlienIcon {
    public static final Object filled$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new SwitchProvider(26));
    public static final Object outlined$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new SwitchProvider(27));

    /**
     * Draws the alien head on a 32 by 32 viewport as three stroked paths, each with its own vertical
     * gradient from startGradient to endGradient.
     */
    public static final n0.e_2 build(String name, long startGradient, long endGradient) {
        n0.d_2 builder = new n0.d_2(name, 32, 32, 32.0f, 32.0f, 0L, 0, false, 224);
        // The gradient runs from y 5.0 to 27.33, the exact top and bottom of the head outline, so
        // each end colour lands on the path's extremes.
        F_2 brush$default = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(15.625f, 5.0f), h_2.J(15.625f, 27.33f));
        int i = n0.F_2.a;
        ArrayList arrayList = new ArrayList(32);
        // The head spans x 8.75 to 22.5. Its middle, (8.75 + 22.5) / 2 = 15.625, is the x of both
        // gradient points, and the top and bottom curves meet there.
        arrayList.add(new m_2(8.75f, 22.42f));
        arrayList.add(new j(9.493f, 23.186f, 10.284f, 23.914f, 11.036f, 24.672f));
        arrayList.add(new j(12.157f, 25.803f, 13.977f, 27.33f, 15.625f, 27.33f));
        arrayList.add(new j(17.273f, 27.33f, 19.093f, 25.803f, 20.214f, 24.672f));
        arrayList.add(new j(20.966f, 23.914f, 21.757f, 23.186f, 22.5f, 22.42f));
        // The last two curves close the head shape back at its starting point (8.75, 22.42), which
        // is why no separate close command is added.
        arrayList.add(new j(28.355f, 16.382f, 24.301f, 5.0f, 15.625f, 5.0f));
        arrayList.add(new j(6.949f, 5.0f, 2.895f, 16.382f, 8.75f, 22.42f));
        arrayList.add(n0.i_2.c);
        n0.d_2.a(builder, arrayList, null, brush$default, 1.5f, 1, 1, 4.0f);
        // The two short diagonals form a downward chevron, each stroked with a gradient matching
        // its own span of y 14.24 to 16.55.
        F_2 brush$default2 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(11.776f, 14.24f), h_2.J(11.776f, 16.55f));
        ArrayList arrayList2 = new ArrayList(32);
        // This diagonal runs between (12.931, 16.55) and (10.621, 14.24). The gradient's x,
        // 11.776, is their midpoint: (12.931 + 10.621) / 2.
        arrayList2.add(new m_2(12.931f, 16.55f));
        arrayList2.add(new l_2(10.621f, 14.24f));
        n0.d_2.a(builder, arrayList2, null, brush$default2, 1.5f, 1, 1, 4.0f);
        // The right diagonal mirrors the left one. It spans x 18.32 to 20.63, and its gradient's x
        // of 19.475 is the middle of that span.
        F_2 brush$default3 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(19.475f, 14.24f), h_2.J(19.475f, 16.55f));
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new m_2(18.32f, 16.55f));
        arrayList3.add(new l_2(20.63f, 14.24f));
        n0.d_2.a(builder, arrayList3, null, brush$default3, 1.5f, 1, 1, 4.0f);
        return builder.b();
    }
}
