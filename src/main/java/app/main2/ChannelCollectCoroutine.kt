/*
 * Reloads view-model data each time the database helper's updates flow emits.
 */
package app.main2

suspend fun ChannelCollectCoroutine(viewModel: MainViewModel) {
    val updates = viewModel.databaseHelper.updates
    val collector = StateCollector(viewModel, 1)
    updates.collect(collector)
}
