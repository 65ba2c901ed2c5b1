// Shrunk name of Compose graphics' Brush.
package h0

typealias r_2 = androidx.compose.ui.graphics.Brush
