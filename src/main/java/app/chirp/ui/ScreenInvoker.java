/*
 * Replays one of six composable calls chosen by kind, each with two captured values, a composer
 * and flags. Kinds 0 to 3 and 5 come from the four-argument constructor, and kind 4 also has a
 * constructor of its own.
 */
package app.chirp.ui;

import a0.o_2;
import app.buttons.ButtonComposables;
import app.cards.CardComposables;
import app.connection.ConnectionSettings;
import app.details.DetailsState;
import app.entries.EntryState;
import app.sections.SectionComposables;
import app.transactions.TransactionsState;
import ui.theme.SurfaceDefaults;
import y.O_2;

public final class ScreenInvoker implements p8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * The argument order is flags first and kind second, the reverse of the field order. The
     * Object casts in invoke must match kind, or a ClassCastException follows.
     */
    public ScreenInvoker(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }


    @Override // p8.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        O.p_2 composer = (O.p_2) obj;
        Integer force = (Integer) obj2;
        // Every branch dereferences the Integer argument, so null throws NullPointerException.
        // Each branch passes flags with bit 0 set through O.d_2.Y.
        switch (i) {
            case 0:
                force.getClass();
                int iY = O.d_2.Y(this.flags | 1);
                CardComposables.ConnectionSettingsCard((ConnectionSettings) this.first, (o_2) this.second, composer, iY);
                return b8.B_2.a;
            case 1:
                force.intValue();
                int iY2 = O.d_2.Y(this.flags | 1);
                CardComposables.EntryCard((EntryState) this.first, (p8.a_2) this.second, composer, iY2);
                return b8.B_2.a;
            case 2:
                force.getClass();
                int iY3 = O.d_2.Y(this.flags | 1);
                SectionComposables.DetailsSection((DetailsState) this.first, (o_2) this.second, composer, iY3);
                return b8.B_2.a;
            case 3:
                force.getClass();
                int iY4 = O.d_2.Y(this.flags | 1);
                SurfaceDefaults.ShowDivider((O_2) this.first, (W.a_2) this.second, composer, iY4);
                return b8.B_2.a;
            case 4:
                force.getClass();
                int iY5 = O.d_2.Y(this.flags | 1);
                // Kind 4 passes second as the first argument and first as the second, unlike the
                // other kinds.
                ButtonComposables.ActionButton((o_2) this.second, (p8.a_2) this.first, composer, iY5);
                return b8.B_2.a;
            default:
                force.intValue();
                int iY6 = O.d_2.Y(this.flags | 1);
                P3.h_2.M((TransactionsState) this.first, (p8.c_2) this.second, composer, iY6);
                return b8.B_2.a;
        }
    }

    /**
     * Stores onClick in first and modifier in second, matching the casts in case 4.
     */
    public ScreenInvoker(o_2 modifier, p8.a_2 onClick, int i) {
        this.kind = 4;
        this.second = modifier;
        this.first = onClick;
        this.flags = i;
    }
}
