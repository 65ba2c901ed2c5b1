package app.loading

/** The loading state of a step's button. */
typealias LoadState = ui.ActionMode
