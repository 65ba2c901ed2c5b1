// Shrunk name of Compose UI's FocusDirection companion: r is Enter.
package f0

import androidx.compose.ui.focus.FocusDirection

object i_2 {
    val r: FocusDirection = FocusDirection.Enter
}
