/*
 * Collects the scanner's scan events into ScanStateCollector with index 0.
 */
package app.monitor

internal class CollectScanEventsFlow(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        viewModel.scannerManager.scanEvents.collect(ScanStateCollector(viewModel, 0))
    }
}
