package dialogs

/** The dialogs the main screen queues are its alerts. */
typealias DialogRequest = app.ui.alert.AlertType
