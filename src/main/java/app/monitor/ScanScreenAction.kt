package app.monitor

import app.permissions.MonitorPermission

/**
 * The scan screen's two other actions: kind 0 asks for the missing permissions (the main screen's
 * permission request), kind 1 hides the hint banner.
 */
class ScanScreenAction(private val fragment: ScanScreenFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any kind other than 0 hides the banner, so 1 is not checked explicitly.
            0 -> fragment.mainViewModelDelegate.value.onHeaderKeyClicked(MonitorPermission)
            else -> fragment.scanViewModelDelegate.value.hideNotification()
        }
    }
}
