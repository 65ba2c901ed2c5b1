/*
 * Replays one of two onboarding composables, chosen by kind: kind 0 draws
 * OnboardingComposables.LabeledTextField and kind 1 draws ConnectionTypeSelector. Each constructor
 * fixes kind and decides what first, second and third hold, and invoke casts them back according
 * to kind.
 */
package app.chirp.ui;

import a0.o_2;
import ui.ActionMode;
import app.connection.ConnectionSettings;
import app.onboarding2.OnboardingComposables;
import I0.J;

public final class TextScreenLambda implements p8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final o_2 modifier;
    public final p8.c_2 content;
    /**
     * Holds the I0.J value for kind 0 and the p8.a_2 callback for kind 1, so its cast in invoke
     * depends on kind.
     */
    public final Object third;
    public final int flags;


    /**
     * Kind 0: the label goes into first, the text into second, the J value into third and
     * booleanAction into content.
     */
    public TextScreenLambda(String label, String text, o_2 modifier, J j, p8.c_2 booleanAction, int i) {
        this.kind = 0;
        this.first = label;
        this.second = text;
        this.modifier = modifier;
        this.third = j;
        this.content = booleanAction;
        this.flags = i;
    }

    /**
     * Kind 1: connection type selector, with the action callback stored in third.
     */
    public TextScreenLambda(ConnectionSettings connectionSettings, ActionMode actionMode, o_2 modifier, p8.c_2 booleanAction, p8.a_2 actionCallback, int i) {
        this.kind = 1;
        this.first = connectionSettings;
        this.second = actionMode;
        this.modifier = modifier;
        this.content = booleanAction;
        this.third = actionCallback;
        this.flags = i;
    }

    @Override // p8.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        O.p_2 composer = (O.p_2) obj;
        // Any kind other than 0 takes the default branch. Both branches dereference the Integer
        // argument, so null throws NullPointerException, and both pass flags with bit 0 set
        // through O.d_2.Y.
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                int iY = O.d_2.Y(this.flags | 1);
                String text = (String) this.second;
                J j = (J) this.third;
                p8.c_2 booleanAction = this.content;
                OnboardingComposables.LabeledTextField((String) this.first, text, this.modifier, j, booleanAction, composer, iY);
                break;
            default:
                ((Integer) obj2).getClass();
                int iY2 = O.d_2.Y(this.flags | 1);
                ActionMode actionMode = (ActionMode) this.second;
                p8.c_2 booleanAction2 = this.content;
                p8.a_2 actionCallback = (p8.a_2) this.third;
                // second is cast to ActionMode and third to the callback, matching the kind 1
                // constructor.
                OnboardingComposables.ConnectionTypeSelector((ConnectionSettings) this.first, actionMode, this.modifier, booleanAction2, actionCallback, composer, iY2);
                break;
        }
        return b8.B_2.a;
    }
}
