package app.action

/** The button mode (ui.ActionMode) under the name the connection selector takes it by. */
typealias ActionMode = ui.ActionMode
