// Shrunk name of material3's TextFieldDefaults: a is the object, whose a(...) is DecorationBox. The
// caller (ComposableContent, no screen) is given the inner field only.
package L

import androidx.compose.runtime.Composer

object l0_2 {
    @JvmField
    val a = Defaults

    object Defaults {
        /**
         * Draws the inner field only, unlike material3.
         */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun a(
            value: String, innerTextField: Function2<*, *, *>, interactionSource: Any?, isError: Boolean, label: Any?,
            placeholder: Any?, leadingIcon: Any?, prefix: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
            shape: Any?, colors: Any?, contentPadding: Any?, container: Any?, composer: Composer, changed: Int, changed1: Int,
        ) {
            (innerTextField as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
