package mainscreen

import androidx.compose.runtime.State
import app.main2.MainUiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import functions.ComposableLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** While the main screen asks for Bluetooth, the system asks the user for its permissions. */
@OptIn(ExperimentalPermissionsApi::class)
class BluetoothRequestEffect(
    private val permissions: Any,
    private val uiState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : ComposableLambda {
    /** Runs as a suspend lambda: the effect's scope, then the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        if ((uiState.value as MainUiState).requestBluetooth) (permissions as MultiplePermissionsState).launchMultiplePermissionRequest()
    }
}
