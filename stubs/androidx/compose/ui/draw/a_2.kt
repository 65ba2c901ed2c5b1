// Shrunk name of Compose UI's merged draw-modifier facade: b(modifier, block) is drawWithCache, the block
// getting the cache scope as e0.c_2 and giving the DrawResult.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, block: p8.c_2<*, *>): a0.o_2 =
        a0.o_2.of(modifier.drawWithCache { (block as p8.c_2<Any?, Any?>).invoke(e0.c_2(this)) as DrawResult })
}
