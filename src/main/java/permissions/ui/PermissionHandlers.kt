package permissions.ui

import android.Manifest
import app.auth.PermissionChecks
import io.chirp.kage.MainApplication

// What the permission screen's controls call on its view model.

/** Back on the gate leaves the app. */
fun PermissionViewModel.onBack() = router.exit()

/** A tap moves on when forced, or when the access has been granted meanwhile (in the settings). */
fun PermissionViewModel.onNext(force: Boolean) {
    // force still goes through proceed, which opens another permission screen when access is still
    // missing.
    if (force || allGranted()) proceed()
}

/** The screen asks Android for the permissions; the view model waits for the answer. */
fun PermissionViewModel.onButtonClick() {
    // Only marks the wait; onGrantedPermissions moves on only while this flag is set.
    setState(uiState.value.copy(waitingForPermission = true))
}

/** A refusal is noted; the screen shows the denial or the settings dialog and keeps waiting. */
fun PermissionViewModel.onRevokedPermission(permission: String) {
    // Any permission other than fine location and notifications is counted as Bluetooth.
    val type = when (permission) {
        Manifest.permission.ACCESS_FINE_LOCATION -> PermissionType.LOCATION
        Manifest.permission.POST_NOTIFICATIONS -> PermissionType.NOTIFICATIONS
        else -> PermissionType.BLUETOOTH
    }
    val state = uiState.value
    // Adding the pair replaces any earlier entry for the same type.
    setState(state.copy(selectedPermissions = state.selectedPermissions + (type to false)))
}

fun PermissionViewModel.onGrantedPermissions() {
    if (uiState.value.waitingForPermission) proceed()
}

/**
 * With location and network access granted the main screen opens; else a new permission screen
 * asks for what is still missing (ViewModelFactoryLambda kind 9 picks the step).
 */
fun PermissionViewModel.proceed() {
    // The flag is cleared first, so a late grant callback does not proceed a second time.
    setState(uiState.value.copy(waitingForPermission = false))
    if (allGranted()) navigateToStart() else router.c(j3.d_2.a(PermissionScreenCreator))
}

private fun allGranted(): Boolean {
    val context = MainApplication.instance
    return PermissionChecks.hasLocationPermission(context) && PermissionChecks.hasNetworkAccess(context)
}

private object PermissionScreenCreator : j3.b_2 {
    override fun d(context: Any) = PermissionScreen()
}
