// Invented name of Compose foundation's ColumnScope, as the app's code names it: instance is
// ColumnScopeInstance, weight(scope, modifier, weight) is ColumnScope.weight.
package layout

import androidx.compose.ui.Modifier

interface ColumnScope : androidx.compose.foundation.layout.ColumnScope {
    companion object {
        @JvmField
        val instance: androidx.compose.foundation.layout.ColumnScope = LayoutScopes.column

        @JvmStatic
        fun weight(scope: androidx.compose.foundation.layout.ColumnScope, modifier: Modifier, weight: Float): Modifier =
            with(scope) { modifier.weight(weight) }
    }
}
