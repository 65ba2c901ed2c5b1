package forms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import field.FieldColors
import layout.LayoutScope

/** A settings field, called with an explicit composer; its body is empty. */
object Forms {
    /**
     * Every parameter is ignored, so a call draws nothing and never invokes state, action or the
     * colors it is given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun SettingsField(
        title: String, subtitle: String, summary: String, modifier: Modifier, state: (Any?) -> Any?, enabled: Boolean,
        checked: Boolean, expanded: Boolean, visible: Boolean, weight: Float, description: String, colors: FieldColors,
        scope: LayoutScope, action: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
    }
}
