// Shrunk name of kotlinx.coroutines' ChannelFlowTransformLatest: the flow's values through transform, a
// new value cancelling the previous transform.
package E8

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class u_2(
    flow: Flow<Any?>,
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<Any?> by flow.transformLatest(transform)
