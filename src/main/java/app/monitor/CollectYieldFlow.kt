/*
 * Collects the database yield flow into ScanStateCollector with index 6.
 */
package app.monitor

internal class CollectYieldFlow(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        viewModel.database.yieldFlow.collect(ScanStateCollector(viewModel, 6))
    }
}
