package app.ui.input

/** A text field's current text. */
class TextInputState(val text: String)
