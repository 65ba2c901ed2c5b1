/*
 * Builds a 32 by 32 wallet icon from a name and two colours: one builder gets an open body
 * outline, then a closed handle shape with a short extra stroke, each with a vertical gradient,
 * and builder.b() returns the result. The static fields pass LazyThreadSafetyMode.NONE and
 * ProviderSupplier cases 4 and 5 to J2.e_2.J.
 */
package app.icons;

import P3.h_2;

import app.measure.D_2;

import kotlin.LazyThreadSafetyMode;
import b8.k_2;

import h0.F_2;
import h0.w_2;

import java.util.ArrayList;

import n0.l_2;
import n0.m_2;
import n0.q_2;
import n0.s_2;
import n0.y_2;
import n0.z_2;

public abstract class WalletIcon {
    public static final Object filled$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new ProviderSupplier(4));
    public static final Object outlined$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new ProviderSupplier(5));

    /**
     * Builds the wallet icon as a rounded basket and a handle, stroked with vertical gradients.
     */
    public static final n0.e_2 build(String name, long startGradient, long endGradient) {
        n0.d_2 builder = new n0.d_2(name, 32, 32, 32.0f, 32.0f, 0L, 0, false, 224);
        F_2 brush$default = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient)), new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(15.999f, 9.0f), h_2.J(15.999f, 25.667f));
        int i = n0.F_2.a;
        ArrayList arrayList = new ArrayList(32);
        // The body goes 12 down from y 11.0 to 23.0, rounds a 2.667 corner to the bottom at
        // 25.667, runs 14 left, rounds to (6.332, 23.0) and rises to 9.0, matching the gradient's
        // 9.0 to 25.667.
        arrayList.add(new m_2(25.665f, 11.0f));
        arrayList.add(new y_2(12.0f));
        arrayList.add(new n0.h_2(2.667f, 2.667f, 0.0f, false, true, 23.0f, 25.667f));
        arrayList.add(new s_2(-14.0f));
        arrayList.add(new n0.h_2(2.667f, 2.667f, 0.0f, false, true, 6.332f, 23.0f));
        arrayList.add(new z_2(9.0f));
        n0.d_2.a(builder, arrayList, null, brush$default, 1.2f, 1, 1, 4.0f);
        F_2 brush$default2 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(15.999f, 6.333f), h_2.J(15.999f, 11.0f));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new m_2(22.999f, 11.0f));
        arrayList2.add(new l_2(8.665f, 11.0f));
        // Moving 4.666, twice the 2.333 radius, straight up makes a half circle ending at y 6.334,
        // the top the gradient's 6.333 start matches.
        arrayList2.add(new q_2(2.333f, 2.333f, 0.0f, false, true, 0.0f, -4.666f));
        arrayList2.add(new s_2(11.667f));
        arrayList2.add(new n0.h_2(2.667f, 2.667f, 0.0f, false, true, 22.999f, 9.0f));
        arrayList2.add(n0.i_2.c);
        // A second subpath restarts at (22.999, 11.0) and runs 2.666 right to 25.665, the x where
        // the body outline starts.
        arrayList2.add(new m_2(22.999f, 11.0f));
        arrayList2.add(new s_2(2.666f));
        n0.d_2.a(builder, arrayList2, null, brush$default2, 1.2f, 1, 1, 4.0f);
        return builder.b();
    }
}
