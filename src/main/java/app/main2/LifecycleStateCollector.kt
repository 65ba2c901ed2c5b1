/*
 * Each time the lifecycle owner reaches STARTED, the three permission states are reported again to
 * the fragment's view model. Grants changed in system settings while the screen was stopped are
 * picked up this way. repeatOnLifecycle suspends until the owner is destroyed, so the caller must
 * launch this function in its own coroutine.
 */
package app.main2

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import io.chirp.kage.ui.main.MainFragment

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun lifecycleStateCollector(
    lifecycleOwner: LifecycleOwner,
    fragment: MainFragment,
    bluetoothPermissionState: MultiplePermissionsState,
    locationPermissionState: MultiplePermissionsState,
    notificationPermissionState: PermissionState,
) {
    // The block restarts each time the owner re-enters STARTED and is cancelled when it drops
    // below STARTED, so the reports repeat on every return to the screen.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        fragment.viewModel.onBluetoothPermissionResult(bluetoothPermissionState.allPermissionsGranted)
        fragment.viewModel.onLocationPermissionResult(locationPermissionState.allPermissionsGranted)
        // Below Android 13 the result is always true, whatever the state object holds.
        fragment.viewModel.onNotificationPermissionResult(
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || notificationPermissionState.status.isGranted
        )
    }
}
