package ui

/** How a button shows: usable, flat, greyed out, busy, or failed. */
enum class ActionMode {
    DEFAULT,
    BORDERLESS,
    DISABLED,
    LOADING,
    ERROR,
}
