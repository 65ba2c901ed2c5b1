package app.ui.actions

import app.main2.MainViewModel
import app.ui.alert.AlertType

/** The alert was dismissed: it leaves the main screen's queue and the next one shows. */
fun MainViewModel.handleAlert(alert: AlertType) {
    // Copies the current state with the alert taken out; an alert not in the queue leaves it as it
    // was.
    setState(state.value.copy(dialogs = state.value.dialogs - alert))
}
