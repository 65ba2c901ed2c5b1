package mainscreen

import androidx.lifecycle.LifecycleOwner
import app.main2.lifecycleStateCollector
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import functions.ComposableLambda
import io.chirp.kage.ui.main.MainFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The main screen's effect that reports the permissions' real status each time the screen starts. */
@OptIn(ExperimentalPermissionsApi::class)
class LifecycleRefreshEffect(
    private val owner: LifecycleOwner,
    private val fragment: MainFragment,
    private val bluetooth: Any,
    private val location: Any,
    private val notifications: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : ComposableLambda {
    /** Runs as a suspend lambda: the effect's scope, then the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /**
     * The scope passed to invoke goes unused; the work runs in the coroutine behind the
     * continuation.
     */
    private suspend fun run() {
        // These casts throw ClassCastException unless bluetooth and location are
        // MultiplePermissionsState and notifications is a PermissionState.
        lifecycleStateCollector(
            owner, fragment, bluetooth as MultiplePermissionsState, location as MultiplePermissionsState, notifications as PermissionState,
        )
    }
}
