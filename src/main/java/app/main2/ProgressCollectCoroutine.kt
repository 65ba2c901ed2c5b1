/*
 * Reloads view-model data each time the database helper's events flow emits.
 */
package app.main2

suspend fun ProgressCollectCoroutine(viewModel: MainViewModel) {
    val events = viewModel.databaseHelper.events
    val collector = StateCollector(viewModel, 0)
    events.collect(collector)
}
