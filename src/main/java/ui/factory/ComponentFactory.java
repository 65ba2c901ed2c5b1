/*
 * Builds an object for the branch chosen by the kind fixed at construction, passing the context's
 * a field to most branches. Kinds 4, 5 and 6 read values from params through P9.d_2 keys, and any
 * other kind outside 0 to 8 reads label, size and flag through Y9.h_2 keys. Kinds 0 and 8 build
 * the same type with 0 and 1, as do kinds 3 and 7.
 */
package ui.factory;

import A2.g_2;

import L0.b_2;

import O9.d_2;
import O9.k_2;
import O9.l_2;

import R9.c_2;
import R9.e_2;
import R9.h_2;

import Y9.j;

public final class ComponentFactory {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    public final Object create(d_2 context, l_2 params) {
        switch (this.kind) {
            case 0:
                return new R9.a_2(context.a, 0);
            case 1:
                return new c_2(context.a);
            case 2:
                return new b_2(2, context.a);
            case 3:
                return new R9.d_2(0);
            case 4: {
                // Unboxing to int throws NullPointerException if params yields null for this key.
                int level = (Integer) P9.d_2.d.a(params);
                return new e_2(context.a, level);
            }
            case 5: {
                String text = (String) P9.d_2.e.a(params);
                return new R9.f_2(context.a, text, context.d);
            }
            case 6: {
                Object itemType = P9.d_2.a.a(params);
                // Bullet items get a level-based object. Any other item type gets a marker string
                // made of the value, a period and a non-breaking space, so a value of 3 gives "3."
                // followed by that space.
                if (P9.c_2.BULLET == itemType) {
                    int level = (Integer) P9.d_2.b.a(params);
                    return new R9.b_2(context.a, level);
                }
                return new h_2(context.a, String.valueOf(P9.d_2.c.a(params)) + ".\u00a0");
            }
            case 7:
                return new R9.d_2(1);
            case 8:
                return new R9.a_2(context.a, 1);
            // params must be a g_2 here or the cast throws ClassCastException. A missing flag is
            // read as false, and a missing size is passed on as null.
            default: {
                String label = (String) Y9.h_2.a.a(params);
                k_2 sizeKey = Y9.h_2.c;
                g_2 props = (g_2) params;
                j size = (j) props.a.get(sizeKey);
                Y9.a_2 drawable = new Y9.a_2(label, context.b, context.f, size);
                k_2 flagKey = Y9.h_2.b;
                Object flagValue = props.a.get(flagKey);
                boolean enabled = (Boolean) (flagValue != null ? flagValue : Boolean.FALSE);
                return new Y9.f_2(context.a, drawable, enabled);
            }
        }
    }
}
