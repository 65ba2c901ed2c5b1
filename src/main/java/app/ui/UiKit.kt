package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The app's string and button helpers, as the screens call them with their composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object UiKit {
    /**
     * Reads the string through the caller's composer. Like Spacers.column, it calls the composable
     * lambda with 0 for its change flags.
     */
    @JvmStatic
    fun string(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** The primary button (ui.button.PrimaryButton) across the width; a button that is not enabled shows DISABLED. */
    @JvmStatic
    fun PrimaryButton(label: String, modifier: Modifier, style: ButtonStyle, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, mask: Int) {
        // enabled only changes the style passed in, and the click lambda is passed either way. The
        // given modifier is always widened to full width. changed and mask are unused.
        val body: @Composable () -> Unit = {
            ui.button.PrimaryButton(label, modifier.fillMaxWidth(), if (enabled) style else ButtonStyle.DISABLED) { onClick() }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
