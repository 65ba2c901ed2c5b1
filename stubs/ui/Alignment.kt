// Invented name of Compose UI's Alignment.Horizontal, as the app's code names it. The popup position
// code also calls it on packed sizes (align(size, space, direction) is a packed IntOffset; library
// internal: plain default).
package ui

interface Alignment : androidx.compose.ui.Alignment.Horizontal {
    /**
     * Gives offset 0, 0; Compose's alignments place by their bias within the space.
     */
    fun align(size: Long, space: Long, layoutDirection: unit.LayoutDirection): Long = 0L
}
