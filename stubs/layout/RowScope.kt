// Invented name of Compose foundation's RowScope, as the app's code names it: weight(modifier, weight)
// is RowScope.weight.
package layout

import androidx.compose.ui.Modifier

interface RowScope : androidx.compose.foundation.layout.RowScope {
    companion object {
        @JvmStatic
        fun weight(modifier: Modifier, weight: Float): Modifier = with(LayoutScopes.row) { modifier.weight(weight) }
    }
}
