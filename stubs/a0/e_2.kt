// Shrunk name of androidx.compose.ui.Alignment.Horizontal.
package a0

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
