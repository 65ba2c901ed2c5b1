// Invented name of Compose UI's ColorFilter, as the app's Java code holds it.
package coloring

import androidx.compose.ui.graphics.ColorFilter

class TintFilter(@JvmField val filter: ColorFilter)
