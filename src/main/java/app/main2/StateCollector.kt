/*
 * Collects Unit emissions, and on each one asks the view model to refresh if connected and then
 * reloads the database helper, in that order.
 */
package app.main2

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val viewModel: MainViewModel,
    private val variant: Int
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        refresh()
    }

    suspend fun refresh() {
        viewModel.refreshIfConnected()
        viewModel.databaseHelper.reload()
    }
}
