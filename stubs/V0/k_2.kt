// Shrunk name of androidx.compose.ui.unit.LayoutDirection.
package V0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
