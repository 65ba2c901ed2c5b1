package app.permissions

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether the Bluetooth and location permissions are granted, read when a flow is collected. */
class PermissionManager(private val context: Context) {
    /**
     * Each collection runs the check once and emits a single value. The flows do not follow later
     * grants or revocations.
     */
    val bluetoothPermissionGranted: Flow<Boolean> = flow { emit(PermissionChecks.hasNetworkAccess(context)) }
    val locationPermissionGranted: Flow<Boolean> = flow { emit(PermissionChecks.hasLocationPermission(context)) }
}
