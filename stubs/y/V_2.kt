// Shrunk name of Compose foundation's RowScopeInstance: a(modifier, weight) is weight(weight).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y

import a0.o_2
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object V_2 {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): o_2 = o_2.of(with(RowScopeInstance) { modifier.weight(weight) })
}
