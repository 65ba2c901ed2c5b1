// Shrunk name of Compose UI's ImageVector (final): a holds the built vector.
package n0

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(@JvmField val a: ImageVector)
