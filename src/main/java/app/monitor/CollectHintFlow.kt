/*
 * Collects the database hint flow into ScanStateCollector with index 3.
 */
package app.monitor

internal class CollectHintFlow(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        viewModel.database.hintFlow.collect(ScanStateCollector(viewModel, 3))
    }
}
