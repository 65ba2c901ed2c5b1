// Invented name of Compose foundation's PaddingValues, as the app's Java code holds it.
package layout

interface LayoutScope : androidx.compose.foundation.layout.PaddingValues
