/*
 * Captures the sixteen arguments of OnboardingComposables.OnboardingScreen and replays that call
 * when invoked with a composer and an Integer.
 */
package app.chirp.ui;

import app.onboarding.OnboardingState;
import app.onboarding2.OnboardingComposables;

public final class ScreenLambda implements p8.e_2 {
    public final OnboardingState permissions;
    public final b8.k_2 state;
    public final p8.e_2 content;
    public final p8.a_2 onStart;
    public final p8.c_2 onSelect;
    public final p8.a_2 onBack;
    public final p8.c_2 onToggle;
    public final p8.a_2 onConfirm;
    public final p8.c_2 onChange;
    public final p8.a_2 onReset;
    public final p8.c_2 onInput;
    public final p8.a_2 onSave;
    public final p8.c_2 onRename;
    public final p8.a_2 onRetry;
    public final p8.a_2 onDelete;
    public final p8.a_2 onShare;
    public final int flags;
    public final int changedFlags;

    public ScreenLambda(OnboardingState onboardingState, b8.k_2 stateHolder, p8.e_2 composableLambda, p8.a_2 actionCallback, p8.c_2 booleanAction, p8.a_2 actionCallback2, p8.c_2 booleanAction2, p8.a_2 actionCallback3, p8.c_2 booleanAction3, p8.a_2 actionCallback4, p8.c_2 booleanAction4, p8.a_2 actionCallback5, p8.c_2 booleanAction5, p8.a_2 actionCallback6, p8.a_2 actionCallback7, p8.a_2 actionCallback8, int i, int i2) {
        this.permissions = onboardingState;
        this.state = stateHolder;
        this.content = composableLambda;
        this.onStart = actionCallback;
        this.onSelect = booleanAction;
        this.onBack = actionCallback2;
        this.onToggle = booleanAction2;
        this.onConfirm = actionCallback3;
        this.onChange = booleanAction3;
        this.onReset = actionCallback4;
        this.onInput = booleanAction4;
        this.onSave = actionCallback5;
        this.onRename = booleanAction5;
        this.onRetry = actionCallback6;
        this.onDelete = actionCallback7;
        this.onShare = actionCallback8;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // p8.e_2
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed, so null throws NullPointerException. flags gets
        // bit 0 set before O.d_2.Y, and changedFlags goes through Y as stored.
        int iY = O.d_2.Y(this.flags | 1);
        int iY2 = O.d_2.Y(this.changedFlags);
        // The order must follow the constructor. From onStart to onRename the p8.a_2 and p8.c_2
        // callbacks alternate, and then three p8.a_2 callbacks follow. Because several share a
        // type, swapping two of them still compiles, so only position keeps them matched.
        OnboardingComposables.OnboardingScreen(this.permissions, this.state, this.content, this.onStart, this.onSelect, this.onBack, this.onToggle, this.onConfirm, this.onChange, this.onReset, this.onInput, this.onSave, this.onRename, this.onRetry, this.onDelete, this.onShare, composer, iY, iY2);
        return b8.B_2.a;
    }
}
