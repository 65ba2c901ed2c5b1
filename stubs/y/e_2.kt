// Shrunk name of androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package y

typealias e_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
