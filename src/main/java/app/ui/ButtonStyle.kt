package app.ui

/** The button mode under the name ComposableContent uses. */
typealias ButtonStyle = ui.ActionMode
