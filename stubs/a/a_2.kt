// Shrunk name of Compose UI's PainterResources: O(id, composer, changed) is painterResource(id).
package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun O(id: Int, composer: Composer, changed: Int): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        // Drops the caller's changed flags and passes 0 instead.
        return (body as (Composer, Int) -> Painter).invoke(composer, 0)
    }

    /** kotlin.collections.AbstractList.checkRangeIndexes(from, to, size). */
    @JvmStatic
    fun r(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    /** kotlin.collections.AbstractList.checkElementIndex(index, size). */
    @JvmStatic
    fun n(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}
