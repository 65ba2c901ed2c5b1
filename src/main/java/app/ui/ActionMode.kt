package app.ui

/** The button mode (ui.ActionMode) under the name the profile settings use. */
typealias ActionMode = ui.ActionMode
