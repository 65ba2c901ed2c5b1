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
    public final o_2 composer;
    public final p8.c_2 content;
    /**
     * Holds a J for kind 0 and an action callback for kind 1; the cast depends on kind.
     */
    public final Object modifier;
    public final int flags;


    /**
     * Kind 0: labeled text field with its label, text, modifier, style and change callback.
     */
    public TextScreenLambda(String str, String callback, o_2 modifier, J j, p8.c_2 booleanAction, int i) {
        this.kind = 0;
        this.first = str;
        this.second = callback;
        this.composer = modifier;
        this.modifier = j;
        this.content = booleanAction;
        this.flags = i;
    }

    /**
     * Kind 1: connection type selector, with the action callback stored in modifier.
     */
    public TextScreenLambda(ConnectionSettings connectionSettings, ActionMode actionMode, o_2 modifier, p8.c_2 booleanAction, p8.a_2 actionCallback, int i) {
        this.kind = 1;
        this.first = connectionSettings;
        this.second = actionMode;
        this.composer = modifier;
        this.content = booleanAction;
        this.modifier = actionCallback;
        this.flags = i;
    }

    @Override // p8.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        O.p_2 compositionLocal = (O.p_2) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The incoming Integer is checked for null only; bit 1 on flags forces this
                // recomposition to run.
                int iY = O.d_2.Y(this.flags | 1);
                String text = (String) this.second;
                J j = (J) this.modifier;
                p8.c_2 booleanAction = this.content;
                // first is passed as the label and second as the text.
                OnboardingComposables.LabeledTextField((String) this.first, text, this.composer, j, booleanAction, compositionLocal, iY);
                break;
            default:
                ((Integer) obj2).getClass();
                int iY2 = O.d_2.Y(this.flags | 1);
                ActionMode actionMode = (ActionMode) this.second;
                p8.c_2 booleanAction2 = this.content;
                p8.a_2 actionCallback = (p8.a_2) this.modifier;
                // second is cast to ActionMode and modifier to the callback, matching the kind 1
                // constructor.
                OnboardingComposables.ConnectionTypeSelector((ConnectionSettings) this.first, actionMode, this.composer, booleanAction2, actionCallback, compositionLocal, iY2);
                break;
        }
        return b8.B_2.a;
    }
}
