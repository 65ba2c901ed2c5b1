/*
 * Builds a 32 by 32 map icon from a name and two colours by adding three closed, slanted panels to
 * one builder (left, right, then middle), each with a two-stop vertical gradient, and returning
 * builder.b(). The static fields pass LazyThreadSafetyMode.NONE and ProviderSupplier cases 0 and 1
 * to J2.e_2.J.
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
import n0.z_2;

public abstract class MapIcon {
    public static final Object filled$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new ProviderSupplier(0));
    public static final Object outlined$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new ProviderSupplier(1));

    /**
     * Builds the map icon from three closed outlines; each gradient spans y 7.0 to 25.5, the
     * height shared by all three.
     */
    public static final n0.e_2 build(String name, long startGradient, long endGradient) {
        n0.d_2 builder = new n0.d_2(name, 32, 32, 32.0f, 32.0f, 0L, 0, false, 224);
        // The gradient x of 9.871 is the midpoint of this panel's edges at 7.0 and 12.741; the
        // panel slants by 2.552, from 7.0 to 9.552 on one edge and from 22.948 to 25.5 on the
        // other.
        F_2 brush$default = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(9.871f, 7.0f), h_2.J(9.871f, 25.5f));
        int i = n0.F_2.a;
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new m_2(7.0f, 9.552f));
        arrayList.add(new l_2(12.741f, 7.0f));
        arrayList.add(new z_2(22.948f));
        arrayList.add(new l_2(7.0f, 25.5f));
        arrayList.add(new z_2(9.552f));
        arrayList.add(n0.i_2.c);
        n0.d_2.a(builder, arrayList, null, brush$default, 1.2f, 1, 1, 4.0f);
        F_2 brush$default2 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(22.628f, 7.0f), h_2.J(22.628f, 25.5f));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new m_2(19.758f, 9.552f));
        arrayList2.add(new l_2(25.499f, 7.0f));
        arrayList2.add(new z_2(22.948f));
        arrayList2.add(new l_2(19.758f, 25.5f));
        arrayList2.add(new z_2(9.552f));
        arrayList2.add(n0.i_2.c);
        n0.d_2.a(builder, arrayList2, null, brush$default2, 1.2f, 1, 1, 4.0f);
        F_2 brush$default3 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(16.251f, 7.0f), h_2.J(16.251f, 25.5f));
        ArrayList arrayList3 = new ArrayList(32);
        // Corners at x 12.742 and 19.759 lie within 0.001 of the side panels' inner edges at
        // 12.741 and 19.758, so the middle panel meets both; its gradient x 16.251 is the midpoint
        // of 12.742 and 19.759.
        arrayList3.add(new m_2(19.759f, 9.552f));
        arrayList3.add(new l_2(12.742f, 7.0f));
        arrayList3.add(new z_2(22.948f));
        arrayList3.add(new l_2(19.759f, 25.5f));
        arrayList3.add(new z_2(9.552f));
        arrayList3.add(n0.i_2.c);
        n0.d_2.a(builder, arrayList3, null, brush$default3, 1.2f, 1, 1, 4.0f);
        return builder.b();
    }
}
