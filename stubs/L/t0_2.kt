// Shrunk name of material3's Text: b(text, ..., style, composer, changed, changed1, mask) is Text(String)$default
// and c(...) Text(AnnotatedString)$default; mask bits are the parameter indices left at their defaults.
package L

import I0.J
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object t0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: T0.i_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: J?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        fun given(index: Int) = mask and (1 shl index) == 0
        // Unlike material3's Text, this stub drops fontStyle, fontWeight, fontFamily,
        // textDecoration, overflow, onTextLayout and the changed flags, so those always act as
        // defaults.
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) unit(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(9)) textAlign?.align else null,
                lineHeight = if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                style = if (given(16) && style != null) style.style else LocalTextStyle.current,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Text(AnnotatedString)$default: the same parameters with the inline content before onTextLayout. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: T0.i_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: J?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        fun given(index: Int) = mask and (1 shl index) == 0
        // This overload also drops inlineContent, which the real Text uses.
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) unit(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(9)) textAlign?.align else null,
                lineHeight = if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                style = if (given(17) && style != null) style.style else LocalTextStyle.current,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A TextUnit from its packed form: the unit type in bits 32-39 (1 sp, 2 em), the float value below. */
    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and (0xFFL shl 32)) {
            1L shl 32 -> value.sp
            2L shl 32 -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
