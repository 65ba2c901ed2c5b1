// Shrunk name of Compose animation-core's VectorConvertersKt: b is Int.VectorConverter.
package t

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object o0_2 {
    @JvmField
    val b: TwoWayConverter<Int, AnimationVector1D> = Int.VectorConverter
}
