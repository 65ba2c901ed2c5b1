package app.monitor

import app.permissions.MonitorPermission

/**
 * The scan screen's two other actions: kind 0 asks for the missing permissions (the main screen's
 * permission request), kind 1 hides the hint banner.
 */
class SettingsActionLambda(private val fragment: SettingsScreenFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.secondViewModelDelegate.value.onHeaderKeyClicked(MonitorPermission)
            else -> fragment.firstViewModelDelegate.value.hideNotification()
        }
    }
}
