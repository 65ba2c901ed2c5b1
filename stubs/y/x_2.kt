// Shrunk name of Compose foundation's ColumnMeasurePolicy, as a MeasurePolicy.
package y

typealias x_2 = androidx.compose.ui.layout.MeasurePolicy
