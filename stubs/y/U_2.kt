// Shrunk name of Compose foundation's RowMeasurePolicy, as a MeasurePolicy.
package y

typealias U_2 = androidx.compose.ui.layout.MeasurePolicy
