// Invented name of material3's ButtonColors, as the app's Java code holds it.
package typography

import androidx.compose.material3.ButtonColors

class ButtonStyle(@JvmField val colors: ButtonColors)
