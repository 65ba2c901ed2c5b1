/*
 * Holds one label and uses mode to pick which of three scoped composables invoke renders. Mode 0
 * runs in a column scope and places TextBlock between two PrivacyCallbacks.Box calls. Mode 1 runs
 * in a row scope and shows the label in bold body style. Every other mode runs in an animated
 * visibility scope and shows the label in the label style with the message colour.
 */
package chirp.ui

import androidx.compose.animation.AnimatedVisibilityScope

import androidx.compose.ui.text.font.FontWeight

import app.onboarding2.OnboardingComposables

import layout.ColumnScope
import layout.RowScope

import material.AppColorScheme
import material.ColorSchemeKey
import material.ThemedText
import material.TypographyKey
import material.TypographySet

import runtime.Composer

import text.TextStyle

import widgets.PrivacyCallbacks

class TextLabelContent(
    @JvmField val label: String,
    @JvmField val mode: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        obj: Any?,
        obj2: Any?,
        obj3: Any?
    ): Any? {
        when (mode) {
            0 -> {
                obj as ColumnScope
                val composer = obj2 as Composer
                val value = (obj3 as Number).toInt()
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer allows it. Flags 16 give 16 and can be skipped; flags 17 give 17 and
                // always recompose.
                if ((value and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    PrivacyCallbacks.Box(null, null, 0.0f, 0L, composer, 48, 13)
                    OnboardingComposables.TextBlock(label, null, null, null, null, 0L, composer, 0)
                    PrivacyCallbacks.Box(null, null, 0.0f, 0L, composer, 48, 13)
                }
                return Unit
            }
            1 -> {
                obj as RowScope
                val composer = obj2 as Composer
                val value = (obj3 as Number).toInt()
                if ((value and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Bold comes from FontWeight.Bold applied to a copy of the body style, read
                    // from the typography composition local.
                    val style = TextStyle.copy(
                        (composer.consume(TypographyKey.local) as TypographySet).bodyStyle,
                        0L, 0L, FontWeight.Bold, null, 0L, null, 0L, null, null, null,
                        16777211
                    )
                    ThemedText.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 3120, 55294
                    )
                }
                return Unit
            }
            else -> {
                // Any mode other than 0 or 1, such as 2 or -1, lands here. This branch has no skip
                // check, so it composes every time invoke runs.
                obj as AnimatedVisibilityScope
                val composer = obj2 as Composer
                (obj3 as Number).toInt()
                // Both the typography and the colour scheme are read from composition locals, so
                // the text follows whatever theme is provided above.
                val style = TextStyle.copy(
                    (composer.consume(TypographyKey.local) as TypographySet).labelStyle,
                    (composer.consume(ColorSchemeKey.local) as AppColorScheme).messageColor,
                    0L, null, null, 0L, null, 0L, null, null, null, 16777214
                )
                // The label's modifier comes from a_2.o, with 16f as its second float argument.
                ThemedText.Text(
                    label,
                    androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.Modifier, 0.0f, 16f, 0.0f, 0.0f, 13),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
                )
                return Unit
            }
        }
    }
}
