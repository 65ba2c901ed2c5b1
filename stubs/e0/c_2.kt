// Shrunk name of Compose UI's CacheDrawScope: c(block) is onDrawWithContent, the block getting the content
// scope as z0.F_2; the real scope is s.
package e0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

class c_2(@JvmField val s: CacheDrawScope) {
    @Suppress("UNCHECKED_CAST")
    fun c(block: p8.c_2<*, *>): DrawResult = s.onDrawWithContent { (block as p8.c_2<Any?, Any?>).invoke(z0.F_2(this)) }
}
