// Shrunk name of Compose foundation's BoxScopeInstance: a is the instance, whose a(modifier, alignment)
// is align(alignment).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val a = Scope()

    class Scope {
        fun a(modifier: Modifier, alignment: Alignment): a0.o_2 =
            a0.o_2.of(with(BoxScopeInstance) { modifier.align(alignment) })
    }
}
