/*
 * Shows a text label that glows when fractionVisible is true, by adding a zero-offset shadow
 * blurred by 12 px whose colour comes from colors.
 */
package app.ui.components

import L.a_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle

@Composable
fun RowScope.TextButtonContent(text: String, fractionVisible: Boolean, textStyle: TextStyle, colors: a_2) {

    // Any shadow already in textStyle is replaced; when the flag is false the style passes through
    // unchanged.
    val finalTextStyle = if (fractionVisible) {
        textStyle.copy(shadow = Shadow(color = colors.b, offset = Offset(0f, 0f), blurRadius = 12f))
    } else {
        textStyle
    }
    Text(
        text = text,
        style = finalTextStyle
    )
}
