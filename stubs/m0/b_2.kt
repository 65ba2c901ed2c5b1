// Shrunk name of androidx.compose.ui.graphics.painter.Painter.
package m0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
