/*
 * Resets all scan data, then steps the button through its phases. Scanning stops, tables and
 * CellStore are cleared, the job is cancelled and the timer shows 00:00. Offline, the button shows
 * BUFFERING for 2 s. Online, it shows LOADING while publishing, SUCCESS 1.3 s later, then INITIAL
 * after 2 s more.
 */
package app.monitor

import app.cells.CellStore
import kotlinx.coroutines.delay

internal class RunScanSequence(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        viewModel.scannerManager.stopScanning()
        val db = viewModel.database
        db.clearTables()
        db.scanJob?.cancel()
        // Nulling the field after cancel means a later check finds no job at all.
        db.scanJob = null
        db.lastUpdateTime = 0L
        CellStore.entries.clear()
        CellStore.reset()
        val stateFlow = viewModel.stateFlow
        stateFlow.value = stateFlow.value.copy(formattedTime = "00:00")
        // Read once, so a connectivity change during the sequence does not switch branches.
        val isOnline = stateFlow.value.isOnline

        if (!isOnline) {
            stateFlow.value = stateFlow.value.copy(buttonActiveState = ScanPhase.BUFFERING)
            delay(2000)
            stateFlow.value = stateFlow.value.copy(buttonActiveState = ScanPhase.INITIAL)
        } else {
            stateFlow.value = stateFlow.value.copy(buttonActiveState = ScanPhase.LOADING)
            // A failed upload keeps the stored scans and returns to INITIAL without SUCCESS.
            if (runCatching { viewModel.publishScanResults() }.isFailure) {
                stateFlow.value = stateFlow.value.copy(buttonActiveState = ScanPhase.INITIAL)
                return
            }
            delay(1300)
            stateFlow.value = stateFlow.value.copy(buttonActiveState = ScanPhase.SUCCESS)
            delay(2000)
            stateFlow.value = stateFlow.value.copy(buttonActiveState = ScanPhase.INITIAL)
        }
    }
}
