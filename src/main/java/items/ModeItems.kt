package items

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.ActionMode

/** An item in a button mode, as the screens call it (explicit composer); its body is not in the first commit. */
object ModeItems {
    /**
     * All parameters are ignored; a call draws nothing, whatever the mode or enabled flag, and
     * never invokes onClick.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun ModeItem(
        text: String, modifier: Modifier, mode: ActionMode, enabled: Boolean, onClick: () -> Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
    }
}
