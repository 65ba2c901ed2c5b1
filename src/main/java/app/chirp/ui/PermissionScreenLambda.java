/*
 * Builds the permission step screen on each composition. It gathers the Android permission strings
 * for the selected permission types, obtains a consent state for them from b7.i_2.c, and hands
 * that state to two child composables built from StepDetailsLayout and TokenDetailsScreen.
 * N4.u0_2.a receives both children together with showPermissionDialog. Most stored callbacks are
 * only routed to those children; onGranted feeds the result callback, and onDenied is invoked
 * here.
 */
package app.chirp.ui;

import android.os.Build;

import java.util.ArrayList;
import java.util.Map;

import app.onboarding.OnboardingState;
import app.onboarding.PermissionType;

public final class PermissionScreenLambda implements p8.e_2 {
    public final OnboardingState permissions;
    public final p8.c_2 onGranted;
    public final p8.a_2 onDenied;
    public final b8.k_2 theme;
    public final p8.e_2 content;
    public final p8.c_2 onAction;
    public final p8.a_2 onCancel;
    public final p8.c_2 onSettings;
    public final p8.a_2 onClose;
    public final p8.a_2 onRetry;
    public final p8.c_2 onAccept;
    public final p8.c_2 onShow;
    public final p8.a_2 onDone;
    public final p8.a_2 onLaunch;
    public final p8.a_2 onFinish;

    public PermissionScreenLambda(OnboardingState onboardingState, p8.c_2 booleanAction, p8.a_2 actionCallback, b8.k_2 stateHolder, p8.e_2 composableLambda, p8.c_2 booleanAction2, p8.a_2 actionCallback2, p8.c_2 booleanAction3, p8.a_2 actionCallback3, p8.a_2 actionCallback4, p8.c_2 booleanAction4, p8.c_2 booleanAction5, p8.a_2 actionCallback5, p8.a_2 actionCallback6, p8.a_2 actionCallback7) {
        this.permissions = onboardingState;
        this.onGranted = booleanAction;
        this.onDenied = actionCallback;
        this.theme = stateHolder;
        this.content = composableLambda;
        this.onAction = booleanAction2;
        this.onCancel = actionCallback2;
        this.onSettings = booleanAction3;
        this.onClose = actionCallback3;
        this.onRetry = actionCallback4;
        this.onAccept = booleanAction4;
        this.onShow = booleanAction5;
        this.onDone = actionCallback5;
        this.onLaunch = actionCallback6;
        this.onFinish = actionCallback7;
    }

    @Override // p8.e_2
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the int argument equal 2 and composer.B() returns true,
        // composer.P() is called and the whole permission list and child setup is skipped.
        if ((intValue & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The list is rebuilt from scratch on every pass, so it follows the current
            // selectedPermissions map.
            ArrayList arrayList = new ArrayList();
            OnboardingState onboardingState = this.permissions;
            onboardingState.getClass();
            // Collects the Android permissions needed by every selected permission type.
            for (Map.Entry entry : onboardingState.selectedPermissions.entrySet()) {
                PermissionType permissionType = (PermissionType) entry.getKey();
                boolean booleanValue = ((Boolean) entry.getValue()).booleanValue();
                Iterable iterable = kotlin.collections.CollectionsKt.emptyList();
                // Types mapped to false add the empty list. Selected types whose ordinal is not 0,
                // 1 or 4 also add nothing, and so does ordinal 4 below API 33.
                if (booleanValue) {
                    int iOrdinal = permissionType.ordinal();
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            // Worked case: with ordinals 0 and 1 selected on API 31, the list ends
                            // with four strings, one fine-location and three Bluetooth. Below API
                            // 31 the same selection gives two.
                            if (iOrdinal == 4 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                iterable = P3.h_2.i0("android.permission.POST_NOTIFICATIONS");
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            iterable = c8.m_2.y0(new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"});
                        } else {
                            iterable = P3.h_2.i0("android.permission.BLUETOOTH");
                        }
                    } else {
                        iterable = P3.h_2.i0("android.permission.ACCESS_FINE_LOCATION");
                    }
                }
                kotlin.collections.CollectionsKt.addAll(arrayList, iterable);
            }
            p8.c_2 booleanAction = this.onGranted;
            boolean zF = composer.f(booleanAction);
            Object objK = composer.K();
            // A new PermissionsResultCallback is made only when composer.f(onGranted) returns true
            // or composer.K() returns Composer's empty marker, and that new one is handed to
            // composer.e0. Otherwise the value from K() is reused.
            if (zF || objK == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objK = new PermissionsResultCallback(1, booleanAction);
                composer.e0(objK);
            }
            l3.a_2 consentStateC = b7.i_2.c(arrayList, (p8.c_2) objK, composer, 0, 0);
            OnboardingState onboardingState2 = this.permissions;
            // This check runs on every pass, so onDenied fires again on each composition while
            // waitingForPermission and a() both stay true.
            if (onboardingState2.waitingForPermission && consentStateC.a()) {
                this.onDenied.invoke();
            }
            b8.k_2 stateHolder = this.theme;
            p8.e_2 composableLambda = this.content;
            p8.c_2 booleanAction2 = this.onAction;
            p8.a_2 actionCallback = this.onCancel;
            p8.c_2 booleanAction3 = this.onSettings;
            p8.a_2 actionCallback2 = this.onClose;
            p8.a_2 actionCallback3 = this.onRetry;
            p8.c_2 booleanAction4 = this.onAccept;
            W.a_2 composableLambdaValueB = W.f_2.b(-1542804273, new StepDetailsLayout(onboardingState2, stateHolder, composableLambda, booleanAction2, actionCallback, booleanAction3, actionCallback2, actionCallback3, consentStateC, booleanAction4), composer);
            p8.a_2 actionCallback4 = this.onLaunch;
            p8.a_2 actionCallback5 = this.onFinish;
            p8.c_2 booleanAction5 = this.onShow;
            p8.a_2 actionCallback6 = this.onDone;
            // Both children receive the same consent state instance and the same onCancel
            // callback.
            N4.u0_2.a(onboardingState2.showPermissionDialog, null, composableLambdaValueB, W.f_2.b(1419363822, new TokenDetailsScreen(consentStateC, onboardingState2, booleanAction5, actionCallback6, actionCallback, actionCallback4, actionCallback5), composer), composer, 3456);
        }
        return b8.B_2.a;
    }

}
