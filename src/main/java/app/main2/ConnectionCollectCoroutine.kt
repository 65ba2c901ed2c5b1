/*
 * Collects the flow that E8.u_2 builds from observed network connections into an h0_2 collector
 * holding the view model and scope.
 */
package app.main2

import E.h0_2
import kotlinx.coroutines.CoroutineScope

suspend fun ConnectionCollectCoroutine(viewModel: MainViewModel, scope: CoroutineScope) {
    val connections = E8.u_2(
        viewModel.networkConnectionManager.observe(),
        ConnectionOperator(2, null),
        1)
    val collector = h0_2(viewModel, 10, scope)
    connections.collect(collector)
}
