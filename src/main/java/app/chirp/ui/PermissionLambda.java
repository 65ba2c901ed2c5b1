/*
 * Captures the arguments of OnboardingComposables.PermissionHost and replays that call when
 * invoked with a composer and an Integer.
 */
package app.chirp.ui;

import java.util.Map;

import a0.o_2;
import app.onboarding.OnboardingState;
import app.onboarding2.OnboardingComposables;

public final class PermissionLambda implements p8.e_2 {
    public final l3.a_2 consentState;
    public final OnboardingState permissions;
    /**
     * Passed through as given; this class never reads or copies the map.
     */
    public final Map consents;
    public final boolean scanCompleted;
    public final o_2 modifier;
    public final p8.c_2 onToggle;
    public final p8.a_2 onCancel;
    public final p8.a_2 onDone;
    public final p8.a_2 onLaunch;
    public final p8.a_2 onFinish;
    public final int flags;
    public final int changedFlags;

    public PermissionLambda(l3.a_2 consentState, OnboardingState onboardingState, Map map, boolean z, o_2 modifier, p8.c_2 booleanAction, p8.a_2 actionCallback, p8.a_2 actionCallback2, p8.a_2 actionCallback3, p8.a_2 actionCallback4, int i, int i2) {
        this.consentState = consentState;
        this.permissions = onboardingState;
        this.consents = map;
        this.scanCompleted = z;
        this.modifier = modifier;
        this.onToggle = booleanAction;
        this.onCancel = actionCallback;
        this.onDone = actionCallback2;
        this.onLaunch = actionCallback3;
        this.onFinish = actionCallback4;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // p8.e_2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only dereferenced, so null throws NullPointerException; its
        // value is not used.
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        // Only flags has bit 0 set and goes through O.d_2.Y. changedFlags is passed as stored,
        // unlike ContentLambda, which runs both through Y.
        int iY = O.d_2.Y(this.flags | 1);
        OnboardingComposables.PermissionHost(this.consentState, this.permissions, this.consents, this.scanCompleted, this.modifier, this.onToggle, this.onCancel, this.onDone, this.onLaunch, this.onFinish, composer, iY, this.changedFlags);
        return b8.B_2.a;
    }
}
