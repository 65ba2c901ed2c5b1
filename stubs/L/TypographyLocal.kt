// material3's LocalTypography as the app's code reads it: the current typography held as L.u0_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package L

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object TypographyLocal {
    val local: ProvidableCompositionLocal<u0_2> = compositionLocalWithComputedDefaultOf { u0_2(LocalTypography.currentValue) }
}
