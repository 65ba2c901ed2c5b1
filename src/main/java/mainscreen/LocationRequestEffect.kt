package mainscreen

import androidx.compose.runtime.State
import app.main2.MainUiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/** While the main screen asks for location, the system asks the user for its permissions. */
@OptIn(ExperimentalPermissionsApi::class)
class LocationRequestEffect(private val permissions: Any, uiState: State<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    PermissionRequestEffect(uiState) {
    override fun asks(state: MainUiState) = state.requestLocation

    /**
     * Throws ClassCastException at request time unless the permissions given are a
     * MultiplePermissionsState.
     */
    override fun request() = (permissions as MultiplePermissionsState).launchMultiplePermissionRequest()
}
