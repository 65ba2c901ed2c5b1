package links

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A text link, as the decompiled code calls it (explicit composer); its body is not in the first commit. */
object Links {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun LinkText(text: String, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) {
    }
}
