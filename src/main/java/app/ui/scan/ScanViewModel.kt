package app.ui.scan

/** The scan view model under the name SettingsCallback uses. */
typealias ScanViewModel = app.monitor.ScanViewModel
