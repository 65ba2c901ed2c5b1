/*
 * Builds callbacks for permission request results that pass a single granted flag to the
 * fragment's view model.
 */
package app.main2

import android.os.Build
import io.chirp.kage.ui.main.MainFragment

/**
 * Reports granted only when every entry in the map is true. An empty map also counts as granted.
 */
internal fun bluetoothPermissionResultHandler(
    fragment: MainFragment,
): (Map<String, Boolean>) -> Unit = { result ->
    fragment.viewModel.onBluetoothPermissionResult(result.values.all { it })
}

internal fun locationPermissionResultHandler(
    fragment: MainFragment,
): (Map<String, Boolean>) -> Unit = { result ->
    fragment.viewModel.onLocationPermissionResult(result.values.all { it })
}

// Notifications need no runtime permission before Android 13
internal fun notificationPermissionResultHandler(
    fragment: MainFragment,
): (Boolean) -> Unit = { granted ->
    fragment.viewModel.onNotificationPermissionResult(
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted
    )
}
