// Shrunk name of androidx.compose.ui.layout.ContentScale.
package x0

typealias K_2 = androidx.compose.ui.layout.ContentScale
