// Invented name of Compose text's TextDecoration companion, as the app's code names it.
package style

import androidx.compose.ui.text.style.TextDecoration

object TextDecorations {
    @JvmField
    val underline: TextDecoration = TextDecoration.Underline
}
