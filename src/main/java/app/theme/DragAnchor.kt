package app.theme

/** The two ends a draggable slider settles at. */
enum class DragAnchor {
    /**
     * Declared order sets the ordinals: Start is 0 and End is 1.
     */
    Start,
    End,
}
