// Shrunk name of Compose foundation's ColumnScope: a_3 is ColumnScopeInstance, a(scope, modifier,
// weight) is weight(weight) in that scope. A real ColumnScope reaches the code wrapped by of().
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y

import a0.o_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

interface y_2 : ColumnScope {
    companion object {
        @JvmField
        val a_3: y_2 = of(ColumnScopeInstance)

        @JvmStatic
        fun of(scope: ColumnScope): y_2 = scope as? y_2 ?: Holder(scope)

        @JvmStatic
        fun a(scope: ColumnScope, modifier: Modifier, weight: Float): o_2 = o_2.of(with(scope) { modifier.weight(weight) })
    }

    /** A real ColumnScope held as a y_2. */
    class Holder(@JvmField val scope: ColumnScope) : y_2, ColumnScope by scope
}
