// Invented name of Compose UI's TextStyle.
package typography

typealias TextAppearance = androidx.compose.ui.text.TextStyle
