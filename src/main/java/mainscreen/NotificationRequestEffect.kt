package mainscreen

import android.os.Build
import androidx.compose.runtime.State
import app.main2.MainUiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import functions.ComposableLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * While the main screen asks for notifications, the system asks the user for the permission, which
 * exists from Android 13.
 */
@OptIn(ExperimentalPermissionsApi::class)
class NotificationRequestEffect(
    private val permission: Any,
    private val uiState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : ComposableLambda {
    /** Runs as a suspend lambda: the effect's scope, then the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        if ((uiState.value as MainUiState).requestNotifications && Build.VERSION.SDK_INT >= 33) {
            (permission as PermissionState).launchPermissionRequest()
        }
    }
}
