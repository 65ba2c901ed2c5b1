package mainscreen

import androidx.compose.runtime.State
import app.main2.MainUiState
import functions.ComposableLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An effect of the main screen: while its state asks for a permission, the system asks the user. */
abstract class PermissionRequestEffect(private val uiState: State<*>) : ComposableLambda {
    /** Runs as a suspend lambda: the effect's scope, then the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { if (asks(uiState.value as MainUiState)) request() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /**
     * Checked once, when the effect runs; a later change in the state launches nothing until the
     * effect runs again.
     */
    protected abstract fun asks(state: MainUiState): Boolean

    protected abstract fun request()
}
