/*
 * Collects the database status flow into ScanStateCollector with index 4.
 */
package app.monitor

internal class CollectStatusFlow(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        viewModel.database.statusFlow.collect(ScanStateCollector(viewModel, 4))
    }
}
