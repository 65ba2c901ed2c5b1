// Invented name of Compose UI's Painter, as the Java decompiled code holds an icon's image.
package icons

import androidx.compose.ui.graphics.painter.Painter

class IconSource(@JvmField val painter: Painter)
