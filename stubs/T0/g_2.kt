// Shrunk name of Compose UI's LineHeightStyle, given (trim, alignment) as R8 left them: trim's value
// (0 None, 1 FirstLineTop, 16 LastLineBottom, 17 Both) and the alignment's top ratio.
package T0

import androidx.compose.ui.text.style.LineHeightStyle

class g_2(trim: Int, alignment: Float) {
    @JvmField
    val style = LineHeightStyle(
        LineHeightStyle.Alignment(alignment),
        when (trim) {
            1 -> LineHeightStyle.Trim.FirstLineTop
            16 -> LineHeightStyle.Trim.LastLineBottom
            17 -> LineHeightStyle.Trim.Both
            else -> LineHeightStyle.Trim.None
        },
    )
}
