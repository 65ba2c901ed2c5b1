// Shrunk name of androidx.compose.foundation.lazy.LazyListState.
package z

typealias v_2 = androidx.compose.foundation.lazy.LazyListState
