// Shrunk name of androidx.compose.ui.layout.MeasurePolicy.
package x0

typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
