package app.monitor

import O.ObservedMutableState
import O.Z_2
import O.d0_2

/**
 * The scan screen's effect for the data-chips text (the body of a LaunchedEffect keyed on that text):
 * it runs [textTransitionCoroutine] on the shown text and its reveal index.
 */
class DataTextTypingEffect(
    private val state: MonitorState,
    private val typedText: Z_2<*>,
    private val revealIndex: d0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p8.e_2<Any?, Any?, Any?> {
    /**
     * The casts assume typedText holds a String state; another type fails when the effect runs,
     * not when this object is built.
     */
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (Any?) -> Unit = {
        textTransitionCoroutine(state, (typedText as ObservedMutableState<String>).state, revealIndex.state)
    }

    /** Runs the effect in [scope]; [continuation] is the effect coroutine's. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
