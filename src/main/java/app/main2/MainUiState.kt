package app.main2

import app.header.HeaderKey
import app.ui.alert.AlertType

/**
 * What the main screen shows: the header items, which permission requests are asked for, the
 * selected tab and the queued alerts (the first one shows until it is dismissed).
 */
data class MainUiState(
    val permissions: Set<HeaderKey>,
    val showBluetoothDialog: Boolean,
    val showLocationDialog: Boolean,
    val showNotificationDialog: Boolean,
    val screen: LeaderboardType,
    val dialogs: List<AlertType> = emptyList(),
) {
    /**
     * selectedTab is screen itself, so a copy that changes screen changes the selected tab too.
     */
    val selectedTab: MainTab get() = screen

    /** The permission request effects run while their dialog is asked for. */
    val requestBluetooth: Boolean get() = showBluetoothDialog
    /**
     * Each request flag mirrors its dialog flag, so clearing the dialog flag also ends the
     * request.
     */
    val requestLocation: Boolean get() = showLocationDialog
    val requestNotifications: Boolean get() = showNotificationDialog
}

/** The main screen's state under the name the scan screen reads it by. */
typealias MainScreenState = MainUiState
