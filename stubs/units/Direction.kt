// Invented name of Compose UI's LayoutDirection.
package units

typealias Direction = androidx.compose.ui.unit.LayoutDirection
