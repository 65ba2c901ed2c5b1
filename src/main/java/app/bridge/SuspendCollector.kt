package app.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/** Feeds every scale value from [flow] into [holder]; the collection never ends on its own. */
class SuspendCollector(
    @JvmField val flow: SharedFlow<Float>,
    @JvmField val holder: DurationScaleHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 stores every value in the holder's scale state; a SharedFlow never completes, so
        // this only ends when the scope is cancelled.
        flow.collect(FunctionAdapter(0, holder))
    }
}
