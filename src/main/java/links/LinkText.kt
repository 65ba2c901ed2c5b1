package links

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A text link, called with an explicit composer; its body is empty. */
object Links {
    /**
     * Ignores all parameters; draws nothing and never invokes onClick.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun LinkText(text: String, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) {
    }
}
