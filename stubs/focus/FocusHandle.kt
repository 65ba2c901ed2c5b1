// Invented name of Compose UI's FocusManager: clear(handle) is clearFocus().
package focus

import androidx.compose.ui.focus.FocusManager

class FocusHandle(@JvmField val manager: FocusManager) {
    companion object {
        @JvmStatic
        fun clear(handle: FocusHandle) = handle.manager.clearFocus()
    }
}
