// Shrunk name of Compose UI's Font (an interface whose resource implementation is internal): a holder of
// the real font.
package N0

import androidx.compose.ui.text.font.Font

class G_2(@JvmField val font: Font)
