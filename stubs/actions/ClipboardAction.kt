// Invented name of the action that copies a text to the clipboard ([kind] 8), as the app's code names it.
package actions

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class ClipboardAction(@JvmField val handler: ClipboardManager, @JvmField val kind: Int, @JvmField val text: AnnotatedString) : () -> Unit {
    override fun invoke() = handler.setText(text)
}
