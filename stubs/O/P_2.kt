// Shrunk name of the Compose runtime's LaunchedEffectImpl (internal to the runtime): remembered in the
// slot table, it runs the task while it stays in the composition.
package O

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class P_2(parentCoroutineContext: CoroutineContext, private val task: Any) : RememberObserver {
    private val scope = CoroutineScope(parentCoroutineContext)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch { callSuspend(task, this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}
