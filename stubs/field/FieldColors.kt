// Invented name of material3's TextFieldColors, as the app's Java code holds it.
package field

import androidx.compose.material3.TextFieldColors

class FieldColors(@JvmField val colors: TextFieldColors)
