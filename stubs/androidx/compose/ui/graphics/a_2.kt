// Shrunk name of Compose UI's merged graphics-layer facade: a(modifier, block) is graphicsLayer { }, the
// block getting the scope as h0.P_2.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: p8.c_2<*, *>): a0.o_2 =
        a0.o_2.of(modifier.graphicsLayer { (block as p8.c_2<Any?, Any?>).invoke(h0.P_2(this)) })
}
