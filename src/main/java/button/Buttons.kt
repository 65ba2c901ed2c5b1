package button

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import interaction.InteractionState
import typography.ButtonStyle

/** A text button, as the screens call it (explicit composer); its body is not in the first commit. */
object Buttons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun TextButton(
        text: String, modifier: Modifier, colors: ButtonStyle, interaction: InteractionState, onClick: () -> Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
    }
}
