/*
 * Dialog click handler for a TedPermissionActivity whose action depends on kind, with data holding
 * either a permission list or an Intent.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayList;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final TedPermissionActivity activity;

    /**
     * An ArrayList for kinds 0 and 1 and an Intent otherwise. Both are Cloneable, and a mismatch
     * with kind throws ClassCastException on click.
     */
    public final Cloneable data;

    public PermissionDialogListener(TedPermissionActivity tedPermissionActivity, Cloneable cloneable, int kind) {
        this.kind = kind;
        this.activity = tedPermissionActivity;
        this.data = cloneable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TedPermissionActivity tedPermissionActivity = this.activity;
        Cloneable cloneable = this.data;
        // Kind 0 requests the listed permissions with request code 10, kind 1 passes the list to
        // activity.g, and any other kind starts the Intent for a result with code 30. The clicked
        // button index is ignored.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) cloneable;
                tedPermissionActivity.getClass();
                String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
                ActivityCompat.requestPermissions(tedPermissionActivity, strArr, 10);
                return;
            case 1:
                tedPermissionActivity.g((ArrayList) cloneable);
                return;
            default:
                tedPermissionActivity.startActivityForResult((Intent) cloneable, 30);
                return;
        }
    }
}
