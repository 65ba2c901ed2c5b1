// TedPermission's TedPermissionActivity under its shrunk member names (the library is not in the build;
// only its merged dialog listeners in app.permission name it, and no screen reaches them): z a static read
// for class init, g(denied) permissionResult, f(fromOnActivityResult) checkPermissions, s the package name.
package com.gun0912.tedpermission;

import android.app.Activity;
import java.util.ArrayList;

public class TedPermissionActivity extends Activity {
    public static int z;

    public String s;

    /**
     * Does nothing here, unlike the library, which reports the result.
     */
    public void g(ArrayList<?> deniedPermissions) {
    }

    public void f(boolean fromOnActivityResult) {
    }
}
