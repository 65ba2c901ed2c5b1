// Invented name of Compose UI's Alignment companion, as the app's code names it.
package ui

object Alignments {
    @JvmField
    val CenterHorizontally: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally

    @JvmField
    val CenterVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically

    @JvmField
    val Start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
