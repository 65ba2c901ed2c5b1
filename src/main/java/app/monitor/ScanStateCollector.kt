package app.monitor

import app.coroutines.DatabaseHelper
import app.model.MonitorItem
import app.scanner.ScannerManager.ScanEvent
import io.chirp.kage.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts what one source says into the scan screen's state; [source] is the source: 0 the scanners,
 * 1 the network, 2 the cell count, 3 the idle hint, 4 the log, 5 the clock, 6 the Wi-Fi and
 * Bluetooth counts.
 */
class ScanStateCollector(private val viewModel: ScanViewModel, private val source: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (source) {
            // Source 0 must only receive ScanEvent values; anything else throws on the cast.
            0 -> when (value as ScanEvent) {
                ScanEvent.PAUSED -> {
                    // The database is paused first; then only a running scan turns to PAUSE, and
                    // other phases keep theirs.
                    viewModel.database.pause()
                    viewModel.setState {
                        if (buttonActiveState == ScanPhase.PROGRESS) copy(buttonActiveState = ScanPhase.PAUSE, isGpsSearching = false)
                        else copy(isGpsSearching = false)
                    }
                }
                ScanEvent.LOCATING -> viewModel.setState { copy(isGpsSearching = true) }
                ScanEvent.SCANNING, ScanEvent.STOPPED -> viewModel.setState { copy(isGpsSearching = false) }
            }
            1 -> viewModel.setState { copy(isOnline = value as Boolean) }
            2 -> viewModel.setState { copy(cellCount = (value as Number).toLong()) }
            // false or null does nothing: the banner is never hidden from here.
            3 -> if (value == true) {
                viewModel.setState {
                    // The hint shows only during PROGRESS; in any other phase the state is left as
                    // it is.
                    if (buttonActiveState == ScanPhase.PROGRESS) copy(showNotification = true, notificationStringResource = IDLE_HINT)
                    else this
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<MonitorItem>
                viewModel.setState { copy(networksList = items) }
            }
            5 -> viewModel.setState { copy(formattedTime = value as String) }
            else -> {
                // Every source above 5 is read as ScanCounts, so a new source needs its own
                // branch.
                val counts = value as DatabaseHelper.ScanCounts
                viewModel.setState { copy(wifiCount = counts.wifi.toLong(), bluetoothCount = counts.bluetooth.toLong()) }
            }
        }
    }

    private companion object {
        /** The text of the idle view, shown again as the banner after a quiet spell. */
        const val IDLE_HINT = R.string.scan_idle_hint
    }
}
