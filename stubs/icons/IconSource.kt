// Invented name of Compose UI's Painter, as the app's Java code holds an icon's image.
package icons

import androidx.compose.ui.graphics.painter.Painter

class IconSource(@JvmField val painter: Painter)
