package device

import app.auth.PermissionChecks
import entity.DeviceInfo
import util.Utils

/** A device can scan when it has an ANDROID_ID, and does scan once location and network access are granted. */
object DeviceChecks {
    /**
     * An empty ID still counts as supported; only null fails.
     */
    fun isSupported(device: DeviceInfo): Boolean = device.androidId != null

    fun isEnabled(device: DeviceInfo): Boolean =
        PermissionChecks.hasLocationPermission(Utils.appContext()) && PermissionChecks.hasNetworkAccess(Utils.appContext())
}
