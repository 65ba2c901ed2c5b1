// Shrunk name of Compose UI's TextStyle (a final class): a wrapper holding the real style; d is
// TextStyle.Default and a(...) is copy$default, whose mask bits are copy's parameter indices (a clear bit
// means the argument is given). Of its ten slots the code gives only color, fontSize, fontWeight,
// fontFamily, lineHeight, platformStyle and lineHeightStyle, and (in the scan screen) the shadow (slot 5) and
// the text motion (slot 9); the others are taken as left at default.
package I0

import N0.r_2
import T0.g_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class J(@JvmField val style: TextStyle) {
    companion object {
        @JvmField
        val d = J(TextStyle.Default)

        @JvmStatic
        fun a(
            base: J, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: r_2?,
            @Suppress("UNUSED_PARAMETER") slot4: Long, @Suppress("UNUSED_PARAMETER") slot5: Any?,
            lineHeight: Long, platformStyle: w_2?, lineHeightStyle: g_2?,
            @Suppress("UNUSED_PARAMETER") slot9: Any?, mask: Int,
        ): J {
            val s = base.style
            // Mask bits other than these nine are never read, so any other given argument is
            // dropped; TextStyle.copy would apply it.
            fun given(index: Int) = mask and (1 shl index) == 0
            return J(
                s.copy(
                    color = if (given(0)) Color(color.toULong()) else s.color,
                    fontSize = if (given(1)) unit(fontSize) else s.fontSize,
                    fontWeight = if (given(2)) fontWeight else s.fontWeight,
                    fontFamily = if (given(5)) fontFamily?.family else s.fontFamily,
                    lineHeight = if (given(17)) unit(lineHeight) else s.lineHeight,
                    platformStyle = if (given(19)) platformStyle?.style else s.platformStyle,
                    lineHeightStyle = if (given(20)) lineHeightStyle?.style else s.lineHeightStyle,
                    shadow = if (given(13)) (slot5 as? h0.S_2)?.shadow else s.shadow,
                    textMotion = if (given(23)) (slot9 as? T0.q_2)?.motion else s.textMotion,
                ),
            )
        }

        /** A TextUnit from its packed form: the unit type in bits 32-39, the float value below. */
        private fun unit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and (0xFFL shl 32)) {
                1L shl 32 -> value.sp
                2L shl 32 -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
