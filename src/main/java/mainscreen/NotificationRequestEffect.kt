package mainscreen

import android.os.Build
import androidx.compose.runtime.State
import app.main2.MainUiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/**
 * While the main screen asks for notifications, the system asks the user for the permission, which
 * exists from Android 13.
 */
@OptIn(ExperimentalPermissionsApi::class)
class NotificationRequestEffect(private val permission: Any, uiState: State<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    PermissionRequestEffect(uiState) {
    /**
     * Below Android 13 there is no runtime permission to ask for, so nothing is requested even
     * when the state asks.
     */
    override fun asks(state: MainUiState) = state.requestNotifications && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    override fun request() = (permission as PermissionState).launchPermissionRequest()
}
