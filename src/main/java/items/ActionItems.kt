package items

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An action item, as the screens call it (explicit composer); its body is not in the first commit. */
object ActionItems {
    /**
     * All parameters are ignored; a call draws nothing and never invokes onClick.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun ActionItem(text: String, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) {
    }
}
