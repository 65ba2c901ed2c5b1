package ui.button

/** The button mode (ui.ActionMode) under the name the buttons use. */
typealias ActionMode = ui.ActionMode
