// TedPermission's TedPermissionProvider under its shrunk member name (the library is not in the build):
// n is the application context it keeps.
package com.gun0912.tedpermission.provider;

import android.content.Context;

public class TedPermissionProvider {
    public static Context n;
}
