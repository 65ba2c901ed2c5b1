// Shrunk name of androidx.compose.foundation.layout.Arrangement.Vertical.
package y

typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
