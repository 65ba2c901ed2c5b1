package shared

import androidx.compose.runtime.Composer
import app.login2.LoginState
import functions.ActionCallback
import text.TextAppearance
import ui.UiModifier

/** A text action, as the screens call it (explicit composer); its body is not in the first commit. */
fun ActionText(text: String, modifier: UiModifier, appearance: TextAppearance, onClick: ActionCallback, composer: Composer, changed: Int) {
}

/** The login screen's action panel, as the screens call it (explicit composer); its body is not in the first commit. */
fun ActionPanel(state: LoginState, p2: ActionCallback, p3: ActionCallback, block: ActionCallback, composer: Composer, changed: Int) {
}

/** [value] kept between [min] and [max]. */
fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
