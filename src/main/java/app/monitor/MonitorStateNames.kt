package app.monitor

import app.text.formatCount
import app.ui.host.BaseViewModel
import kotlinx.coroutines.flow.update

/** The scan screen's state as the balance update calls it. */
typealias ScanState = MonitorState

/**
 * The first state of the scan screen, under the names ScanViewModel gives the fields (the
 * theme id fills the banner text's place until a banner is shown).
 */
fun MonitorState(
    scanPhase: ScanPhase,
    status: List<Any?>,
    totalCells: Long,
    totalWifis: Long,
    totalBluetooths: Long,
    elapsedDisplay: String,
    isOnline: Boolean,
    totalDataChips: String,
    isGpsSearching: Boolean,
    showFirstTimeHint: Boolean,
    showNotification: Boolean,
    themeId: Int,
): MonitorState = MonitorState(
    buttonActiveState = scanPhase,
    networksList = status.filterNotNull(),
    wifiCount = totalWifis,
    bluetoothCount = totalBluetooths,
    cellCount = totalCells,
    formattedTime = elapsedDisplay,
    isOnline = isOnline,
    totalDataChips = totalDataChips,
    isGpsSearching = isGpsSearching,
    showFirstTimeHint = showFirstTimeHint,
    showNotification = showNotification,
    notificationStringResource = themeId,
)

/** ScanViewModel's name for a copy with another phase. */
fun MonitorState.copy(scanPhase: ScanPhase): MonitorState = copy(buttonActiveState = scanPhase)

// The fields under the names the screen reads them.
val MonitorState.phase: ScanPhase get() = buttonActiveState
val MonitorState.isBannerVisible: Boolean get() = showNotification
val MonitorState.bannerTextRes: Int get() = notificationStringResource
val MonitorState.dataText: String get() = totalDataChips
/**
 * The counts reach the screen as formatted text, not numbers.
 */
val MonitorState.firstStat: String get() = formatCount(wifiCount)
val MonitorState.secondStat: String get() = formatCount(bluetoothCount)
val MonitorState.thirdStat: String get() = formatCount(cellCount)
val MonitorState.isConnecting: Boolean get() = isGpsSearching
/**
 * Idle needs both no GPS search and an empty log; either one makes it false.
 */
val MonitorState.isIdle: Boolean get() = !isGpsSearching && networksList.isEmpty()
val MonitorState.progressText: String get() = formattedTime

/** Sets the state to [update] of the current one. */
fun <S> BaseViewModel<S>.setState(update: S.() -> S) {
    // update retries the lambda if another writer changed the state first, so the update lambda
    // must have no side effects.
    state.update { it.update() }
}
