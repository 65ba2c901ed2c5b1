/*
 * Collects the database timer flow into ScanStateCollector with index 5.
 */
package app.monitor

internal class CollectTimerFlow(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        viewModel.database.timerFlow.collect(ScanStateCollector(viewModel, 5))
    }
}
