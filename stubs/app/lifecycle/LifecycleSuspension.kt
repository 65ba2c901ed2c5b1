// Invented name of a lifecycle suspend helper's facade (Lifecycle.withStateAtLeast / repeatOnLifecycle):
// awaitLifecycle(state, continuation) is that function as compiled. Library internal: plain declaration.
package app.lifecycle

import kotlin.coroutines.Continuation

object LifecycleSuspension {
    /**
     * Returns null at once, whereas the library helper waits for the state.
     */
    @Suppress("UNUSED_PARAMETER")
    fun awaitLifecycle(state: Any?, continuation: Continuation<*>): Any? = null
}
