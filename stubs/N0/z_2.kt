// Shrunk name of Compose UI's FontWeight companion: r is Normal, s the next weight declared after it,
// Medium (the code pairs s with the headline font and r with the body font).
package N0

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    @JvmField
    val r = FontWeight.Normal

    @JvmField
    val s = FontWeight.Medium
}
