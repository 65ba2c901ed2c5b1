// Another name of Compose UI's Rect.toAndroidRect().
package app.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

fun Rect.toRect(): android.graphics.Rect = toAndroidRect()
