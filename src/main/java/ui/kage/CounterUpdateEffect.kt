package ui.kage

import O.Z_2
import kotlinx.coroutines.delay

/**
 * The rules panel's counter effect (the body of a LaunchedEffect): it counts through [range], writing each
 * number into [state] as text.
 */
class CounterUpdateEffect(
    private val range: u8.g_2,
    private val state: Z_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p8.e_2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        for (n in range) {
            state.setValue(n.toString())
            delay(STEP_MILLIS)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

    private companion object {
        // The range 0..100 takes about a second: 101 steps of 10 ms.
        const val STEP_MILLIS = 10L
    }
}
