/*
 * Builds a 32 by 32 leaderboard icon from a name and two colours: build creates one builder, adds
 * three closed paths in order, each with its own two-stop gradient brush, and returns builder.b().
 * The two static fields pass LazyThreadSafetyMode.NONE and SwitchProvider cases 28 and 29 to
 * J2.e_2.J.
 */
package app.icons;

import P3.h_2;

import app.measure.D_2;

import app.ui.actions.SwitchProvider;

import kotlin.LazyThreadSafetyMode;
import b8.k_2;

import h0.F_2;
import h0.w_2;

import java.util.ArrayList;

import n0.m_2;
import n0.s_2;
import n0.t_2;
import n0.y_2;

public abstract class LeaderboardIcon {
    public static final Object filled$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new SwitchProvider(28));
    public static final Object outlined$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new SwitchProvider(29));

    /**
     * Builds the leaderboard icon on a 32 by 32 viewport: a central body and two side parts, each filled
     * by its own vertical gradient.
     */
    public static final n0.e_2 build(String name, long startGradient, long endGradient) {
        n0.d_2 builder = new n0.d_2(name, 32, 32, 32.0f, 32.0f, 0L, 0, false, 224);
        // Start and end share x 15.5, the midpoint of 10.6 and 10.6 + 9.8, so colour varies only
        // with y; 6.0 and 26.0 sit 0.6 outside the 6.6 start and the 6.6 + 18.8 = 25.4 end, half
        // the 1.2 passed with the path.
        F_2 brush$default = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(15.5f, 6.0f), h_2.J(15.5f, 26.0f));
        int i = n0.F_2.a;
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new m_2(10.6f, 6.6f));
        arrayList.add(new s_2(9.8f));
        arrayList.add(new y_2(18.8f));
        arrayList.add(new s_2(-9.8f));
        arrayList.add(n0.i_2.c);
        n0.d_2.a(builder, arrayList, null, brush$default, 1.2f, 0, 0, 4.0f);
        // Both side parts span y 13.6 to 13.6 + 11.8 = 25.4, sharing the centre body's bottom, and
        // their gradients again add 0.6 above and below, giving 13.0 to 26.0.
        F_2 brush$default2 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(5.3f, 13.0f), h_2.J(5.3f, 26.0f));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new m_2(10.4f, 13.6f));
        arrayList2.add(new t_2(-7.8f, 0.0f));
        arrayList2.add(new t_2(-0.0f, 11.8f));
        arrayList2.add(new t_2(7.8f, 0.0f));
        arrayList2.add(n0.i_2.c);
        n0.d_2.a(builder, arrayList2, null, brush$default2, 1.2f, 0, 0, 4.0f);
        F_2 brush$default3 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(23.3f, 13.0f), h_2.J(23.3f, 26.0f));
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new m_2(28.4f, 13.6f));
        arrayList3.add(new t_2(-7.8f, 0.0f));
        arrayList3.add(new t_2(-0.0f, 11.8f));
        arrayList3.add(new t_2(7.8f, 0.0f));
        arrayList3.add(n0.i_2.c);
        n0.d_2.a(builder, arrayList3, null, brush$default3, 1.2f, 0, 0, 4.0f);
        return builder.b();
    }
}
