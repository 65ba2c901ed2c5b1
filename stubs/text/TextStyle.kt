// Invented name of Compose text's TextStyle, as the app's code names it: copy is copy$default with
// the same slots and mask as I0.J.a.
package text

import androidx.compose.ui.text.font.FontWeight

object TextStyle {
    @JvmStatic
    fun copy(
        base: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, slot3: Any?,
        slot4: Long, slot5: Any?, lineHeight: Long, slot7: Any?, slot8: Any?, slot9: Any?, mask: Int,
    ): androidx.compose.ui.text.TextStyle =
        I0.J.a(I0.J(base), color, fontSize, fontWeight, null, slot4, slot5, lineHeight, null, null, slot9, mask).style
}
