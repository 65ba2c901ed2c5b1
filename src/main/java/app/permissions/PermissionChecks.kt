package app.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/** The checks of app.auth.PermissionChecks, and whether the system screens that fix them can open. */
object PermissionChecks {
    /**
     * Both checks delegate to app.auth.PermissionChecks, so the two objects cannot disagree.
     */
    fun hasLocationPermission(context: Context): Boolean = app.auth.PermissionChecks.hasLocationPermission(context)

    fun hasNetworkAccess(context: Context): Boolean = app.auth.PermissionChecks.hasNetworkAccess(context)

    /** From Android 12 asking to turn Bluetooth on needs the connect permission. */
    fun canEnableBluetooth(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

    /**
     * Starting this intent with no activity to handle it throws ActivityNotFoundException, so
     * check first. A null result means no such screen exists.
     */
    fun canOpenLocationSettings(context: Context): Boolean =
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).resolveActivity(context.packageManager) != null
}
