/*
 * Captures TedPermissionProvider.n once at class initialisation and exposes it as appContext.
 */
package app.permission;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

public abstract class AppContextHolder {
    public static final Context appContext = TedPermissionProvider.n;
}
