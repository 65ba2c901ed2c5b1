// Invented name of Compose foundation's PaddingValues, as the Java decompiled code holds it.
package layout

interface LayoutScope : androidx.compose.foundation.layout.PaddingValues
