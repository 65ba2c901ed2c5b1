// Shrunk name of Compose UI's TextAlign (the value class's box): i_2(value) with its value (1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End); a() is Center.
package T0

import androidx.compose.ui.text.style.TextAlign

class i_2(@JvmField val value: Int) {
    val align: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

    companion object {
        @JvmStatic
        fun a(): i_2 = i_2(3)
    }
}
