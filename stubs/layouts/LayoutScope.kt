// Invented name of Compose foundation's PaddingValues.
package layouts

typealias LayoutScope = androidx.compose.foundation.layout.PaddingValues
