/*
 * Captures every argument of OnboardingComposables.StepDetailsContent and replays that call when
 * invoked with a composer and an Integer. The two int fields are stored as given and only
 * transformed at call time, so the same instance can be invoked again and repeats the call with
 * the same captured values.
 */
package app.chirp.ui;

import a0.o_2;
import app.onboarding.OnboardingState;
import app.onboarding2.OnboardingComposables;
import app.steps.StepList;

public final class ContentLambda implements p8.e_2 {
    public final o_2 modifier;
    public final OnboardingState permissions;
    public final b8.k_2 state;
    public final StepList provider;
    public final p8.e_2 content;
    public final p8.c_2 onRequest;
    public final p8.a_2 onGranted;
    public final p8.c_2 onDenied;
    public final p8.a_2 onSettings;
    public final p8.a_2 onDismiss;
    public final l3.a_2 consentState;
    public final p8.c_2 onAction;
    /**
     * At call time bit 0 of flags is forced on before it goes through O.d_2.Y, while this value
     * goes through Y unchanged.
     */
    public final int flags;
    public final int changedFlags;

    public ContentLambda(o_2 modifier, OnboardingState onboardingState, b8.k_2 stateHolder, StepList stepList, p8.e_2 composableLambda, p8.c_2 booleanAction, p8.a_2 actionCallback, p8.c_2 booleanAction2, p8.a_2 actionCallback2, p8.a_2 actionCallback3, l3.a_2 consentState, p8.c_2 booleanAction3, int i, int i2) {
        this.modifier = modifier;
        this.permissions = onboardingState;
        this.state = stateHolder;
        this.provider = stepList;
        this.content = composableLambda;
        this.onRequest = booleanAction;
        this.onGranted = actionCallback;
        this.onDenied = booleanAction2;
        this.onSettings = actionCallback2;
        this.onDismiss = actionCallback3;
        this.consentState = consentState;
        this.onAction = booleanAction3;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // p8.e_2
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced, so a null value throws NullPointerException
        // before anything is drawn; its number is not used.
        int iY = O.d_2.Y(this.flags | 1);
        int iY2 = O.d_2.Y(this.changedFlags);
        // The twelve captured values go out in constructor order, followed by the composer and the
        // two derived ints.
        OnboardingComposables.StepDetailsContent(this.modifier, this.permissions, this.state, this.provider, this.content, this.onRequest, this.onGranted, this.onDenied, this.onSettings, this.onDismiss, this.consentState, this.onAction, composer, iY, iY2);
        return b8.B_2.a;
    }
}
