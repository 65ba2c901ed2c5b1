// Invented name of material3's Typography (L.u0_2), as the decompiled code names it.
package material

interface TypographySet {
    /** The styles the decompiled code reads: titleMedium, bodyMedium and labelMedium. */
    val titleStyle: androidx.compose.ui.text.TextStyle
    val bodyStyle: androidx.compose.ui.text.TextStyle
    val labelStyle: androidx.compose.ui.text.TextStyle
}
