// Shrunk name of Compose UI's merged layout-modifier facade: d(modifier, block) is onGloballyPositioned,
// the block getting the coordinates as x0.r_2.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, block: p8.c_2<*, *>): a0.o_2 =
        a0.o_2.of(modifier.onGloballyPositioned { (block as p8.c_2<Any?, Any?>).invoke(x0.r_2(it)) })
}
