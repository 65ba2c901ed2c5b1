// Invented name of accompanist-permissions' MutablePermissionState (internal to the library): one
// permission's status, refreshed on demand, and the launcher that asks for it.
package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
class SinglePermissionState(
    override val permission: String,
    private val context: Context,
    private val activity: Activity,
) : PermissionState {
    override var status: PermissionStatus by mutableStateOf(currentStatus())

    var launcher: ActivityResultLauncher<String>? = null

    override fun launchPermissionRequest() {
        launcher?.launch(permission) ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }

    fun refreshPermissionStatus() {
        status = currentStatus()
    }

    private fun currentStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
}
