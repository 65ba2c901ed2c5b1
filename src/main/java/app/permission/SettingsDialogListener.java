/*
 * Dialog click handler that, by kind, opens this app's details settings, calls f(false) on the
 * TedPermissionActivity, or opens the overlay permission settings.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gun0912.tedpermission.TedPermissionActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final TedPermissionActivity activity;

    public SettingsDialogListener(TedPermissionActivity tedPermissionActivity, int kind) {
        this.kind = kind;
        this.activity = tedPermissionActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TedPermissionActivity tedPermissionActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The package name comes from AppContextHolder.appContext, captured when that
                // class was initialised, not from the activity. The request code is 2000.
                tedPermissionActivity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + AppContextHolder.appContext.getPackageName())), 2000);
                return;
            case 1:
                tedPermissionActivity.f(false);
                return;
            default:
                // Here the package comes from the activity's s field and the request code is 31.
                // The button index i is ignored in every kind.
                Uri fromParts = Uri.fromParts("package", tedPermissionActivity.s, null);
                tedPermissionActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", fromParts), 31);
                return;
        }
    }
}
