package app.ui.style

/** A mark on a terminal line: CURSOR makes the line end with the blinking cursor. */
enum class Tag {
    /**
     * This is the only constant, so a when over Tag needs just this one branch.
     */
    CURSOR,
}
