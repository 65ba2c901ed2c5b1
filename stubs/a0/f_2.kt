// Shrunk name of androidx.compose.ui.Alignment.Vertical.
package a0

typealias f_2 = androidx.compose.ui.Alignment.Vertical
