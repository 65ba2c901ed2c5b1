// Shrunk name of Compose UI's Density: z(dp) is Dp.toPx(); the real density is base.
package V0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class b_2(@JvmField val base: Density) : Density by base {
    fun z(dp: Float): Float = with(base) { dp.dp.toPx() }
}
