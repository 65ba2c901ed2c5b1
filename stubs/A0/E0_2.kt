// Shrunk name of Compose UI's CompositionLocals: f is LocalDensity (read as V0.b_2), l LocalLayoutDirection.
package A0

import O.V0_2
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

object E0_2 {
    @JvmField
    val f: V0_2<V0.b_2> = V0_2(compositionLocalWithComputedDefaultOf { V0.b_2(LocalDensity.currentValue) })

    @JvmField
    val l: V0_2<LayoutDirection> = V0_2(LocalLayoutDirection)
}
