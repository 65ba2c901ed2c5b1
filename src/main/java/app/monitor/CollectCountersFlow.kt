/*
 * Collects CellStore.counters into ScanStateCollector with index 2, suspending while collection
 * runs.
 */
package app.monitor

import app.cells.CellStore

internal class CollectCountersFlow(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        CellStore.counters.collect(ScanStateCollector(viewModel, 2))
    }
}
