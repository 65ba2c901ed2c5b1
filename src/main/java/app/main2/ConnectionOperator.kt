package app.main2

import kotlinx.coroutines.flow.FlowCollector

/** The operator ConnectionCollectCoroutine applies to the connection stream: each value passes on. */
class ConnectionOperator(val kind: Int, val completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Each value is emitted unchanged, in order, one for one.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
