// Invented name of material3's Text, as the app's code calls it: Text and RichText with the 17 (18)
// arguments of Text(String) and Text(AnnotatedString), then the composer and its flags. The code passes
// only text, modifier, text alignment, overflow, max lines and style.
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import style.FontStyleHolder

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ThemedText {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: FontStyleHolder?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // Overflow 3 becomes Clip here, where material3 gives Visible. A maxLines of zero or less
        // becomes unlimited, where material3 rejects it.
        val body: @Composable () -> Unit = {
            Text(
                text, modifier ?: Modifier, textAlign = textAlign?.align, overflow = overflowOf(overflow),
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun RichText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: FontStyleHolder?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            Text(
                text, modifier ?: Modifier, textAlign = textAlign?.align, overflow = overflowOf(overflow),
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** TextOverflow by its value: 1 Clip, 2 Ellipsis, 3 Visible. */
    private fun overflowOf(value: Int) = if (value == 2) TextOverflow.Ellipsis else TextOverflow.Clip

    /** The same Text(String), as the main screen's lambdas name it. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: FontStyleHolder?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}
