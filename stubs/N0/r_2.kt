// Shrunk name of Compose UI's FontListFontFamily (its constructor is internal): a holder of the real
// FontFamily(fonts).
package N0

import androidx.compose.ui.text.font.FontFamily

class r_2(fonts: List<G_2>) {
    @JvmField
    val family: FontFamily = FontFamily(fonts.map { it.font })
}
