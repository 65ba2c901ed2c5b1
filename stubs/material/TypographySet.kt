// Invented name of material3's Typography (L.u0_2), as the app's code names it.
package material

interface TypographySet {
    /** The styles the app's code reads: titleMedium, bodyMedium and labelMedium. */
    val titleStyle: androidx.compose.ui.text.TextStyle
    val bodyStyle: androidx.compose.ui.text.TextStyle
    val labelStyle: androidx.compose.ui.text.TextStyle
}
