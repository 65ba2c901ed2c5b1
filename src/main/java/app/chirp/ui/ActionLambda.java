/*
 * Maps a small integer kind to one fixed argument and passes it to the stored callback each time
 * invoke runs. Kinds 1 to 5 each send a different PermissionType constant, while kind 0 and any
 * other value send Boolean.FALSE.
 */
package app.chirp.ui;

import app.onboarding.PermissionType;

public final class ActionLambda implements p8.a_2 {
    public final int kind;

    public final p8.c_2 callback;

    public ActionLambda(int i, p8.c_2 booleanAction) {
        this.kind = i;
        this.callback = booleanAction;
    }

    @Override // p8.a_2
    public final Object invoke() {
        int i = this.kind;
        p8.c_2 booleanAction = this.callback;
        // The same callback receives either a Boolean or a PermissionType depending on kind, so it
        // has to accept both; every branch returns the same b8.B_2.a value.
        switch (i) {
            case 0:
                booleanAction.invoke(Boolean.FALSE);
                return b8.B_2.a;
            case 1:
                booleanAction.invoke(PermissionType.LOCATION);
                return b8.B_2.a;
            case 2:
                booleanAction.invoke(PermissionType.BLUETOOTH);
                return b8.B_2.a;
            case 3:
                booleanAction.invoke(PermissionType.TERMS_OF_USE);
                return b8.B_2.a;
            case 4:
                booleanAction.invoke(PermissionType.DATA_STORAGE);
                return b8.B_2.a;
            case 5:
                booleanAction.invoke(PermissionType.NOTIFICATIONS);
                return b8.B_2.a;
            default:
                booleanAction.invoke(Boolean.FALSE);
                return b8.B_2.a;
        }
    }
}
