/*
 * Builds a 32 by 32 scanning icon from a name and two colours: four paths go to one builder from
 * the bottom dot upward, the dot closed and the three arcs left open, and builder.b() returns the
 * result. The static fields pass LazyThreadSafetyMode.NONE and ProviderSupplier cases 2 and 3 to
 * J2.e_2.J.
 */
package app.icons;

import P3.h_2;

import app.measure.D_2;

import kotlin.LazyThreadSafetyMode;
import b8.k_2;

import h0.F_2;
import h0.w_2;

import java.util.ArrayList;

import n0.j;
import n0.m_2;

public abstract class ScanningIcon {
    public static final Object filled$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new ProviderSupplier(2));
    public static final Object outlined$delegate = J2.e_2.J(LazyThreadSafetyMode.NONE, new ProviderSupplier(3));

    /**
     * Builds the scanning icon: a dot with three arcs above it, each getting a gradient fitted to its
     * own vertical extent.
     */
    public static final n0.e_2 build(String name, long startGradient, long endGradient) {
        n0.d_2 builder = new n0.d_2(name, 32, 32, 32.0f, 32.0f, 0L, 0, false, 224);
        // The dot is four curves round the centre (15.999, 24.0) with half-width 0.666, ending
        // back at its start (16.665, 24.0); the gradient covers its height, 23.334 to 24.667.
        F_2 brush$default = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(15.999f, 23.334f), h_2.J(15.999f, 24.667f));
        int i = n0.F_2.a;
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new m_2(16.665f, 24.0f));
        arrayList.add(new j(16.665f, 24.368f, 16.367f, 24.667f, 15.999f, 24.667f));
        arrayList.add(new j(15.63f, 24.667f, 15.332f, 24.368f, 15.332f, 24.0f));
        arrayList.add(new j(15.332f, 23.632f, 15.63f, 23.333f, 15.999f, 23.333f));
        arrayList.add(new j(16.367f, 23.333f, 16.665f, 23.632f, 16.665f, 24.0f));
        arrayList.add(n0.i_2.c);
        n0.d_2.a(builder, arrayList, null, brush$default, 1.0f, 0, 0, 4.0f);
        F_2 brush$default2 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(16.001f, 18.334f), h_2.J(16.001f, 19.417f));
        ArrayList arrayList2 = new ArrayList(32);
        // Each arc is two curves meeting at its highest point, so the start colour lands on the
        // peak and the end colour on both ends; here the ends at x 12.668 and 19.335 average
        // 16.0015, the gradient's 16.001, and y runs from the 18.333 peak to 19.417.
        arrayList2.add(new m_2(12.668f, 19.417f));
        arrayList2.add(new j(13.603f, 18.736f, 14.755f, 18.333f, 16.001f, 18.333f));
        arrayList2.add(new j(17.247f, 18.333f, 18.399f, 18.736f, 19.335f, 19.417f));
        n0.d_2.a(builder, arrayList2, null, brush$default2, 1.5f, 1, 1, 4.0f);
        F_2 brush$default3 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(16.002f, 13.0f), h_2.J(16.002f, 14.97f));
        ArrayList arrayList3 = new ArrayList(32);
        // The gradient is fixed by two points, so drawing this arc right to left does not flip its
        // colours; its width is 22.286 - 9.719 = 12.567, between the inner and outer arcs.
        arrayList3.add(new m_2(22.286f, 14.97f));
        arrayList3.add(new j(20.504f, 13.728f, 18.338f, 13.0f, 16.002f, 13.0f));
        arrayList3.add(new j(13.666f, 13.0f, 11.5f, 13.728f, 9.719f, 14.97f));
        n0.d_2.a(builder, arrayList3, null, brush$default3, 1.5f, 1, 1, 4.0f);
        F_2 brush$default4 = D_2.g(new k_2[]{new k_2(Float.valueOf(0.0f), new w_2(startGradient)), new k_2(Float.valueOf(1.0f), new w_2(endGradient))}, h_2.J(16.001f, 7.667f), h_2.J(16.001f, 10.594f));
        ArrayList arrayList4 = new ArrayList(32);
        arrayList4.add(new m_2(6.668f, 10.594f));
        arrayList4.add(new j(9.314f, 8.749f, 12.531f, 7.667f, 16.001f, 7.667f));
        arrayList4.add(new j(19.472f, 7.667f, 22.689f, 8.749f, 25.335f, 10.594f));
        n0.d_2.a(builder, arrayList4, null, brush$default4, 1.5f, 1, 1, 4.0f);
        return builder.b();
    }
}
