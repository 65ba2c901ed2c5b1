// Invented name of Compose text's FontWeight companion, as the app's code names it.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val bold: FontWeight = FontWeight.Bold
}
