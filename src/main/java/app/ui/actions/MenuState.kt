package app.ui.actions

/** What the menu shows beyond its fixed entries: whether the scans can be exported to a CSV file. */
data class MenuState(val showExport: Boolean = false)
