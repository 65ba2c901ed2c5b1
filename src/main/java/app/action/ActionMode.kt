package app.action

/** The button mode as the connection selector takes it. */
enum class ActionMode {
    DEFAULT,
    BORDERLESS,
    DISABLED,
    LOADING,
    ERROR,
}
