// Shrunk name of accompanist's MultiplePermissionsState: a() is allPermissionsGranted.
package l3

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
interface a_2 : MultiplePermissionsState {
    fun a(): Boolean = allPermissionsGranted
}
