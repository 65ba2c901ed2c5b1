// Shrunk name of an unknown composable that the unused empty list item calls with a null argument;
// it shows nothing.
package android.support.v4.media.session

import androidx.compose.runtime.Composable

@Composable
fun g(@Suppress("UNUSED_PARAMETER") arg: Any?) {
}
