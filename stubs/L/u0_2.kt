// Shrunk name of material3's Typography (a final class): a wrapper that builds the real typography from
// the seven styles the app's code passes (headlineLarge, headlineMedium, titleMedium, titleSmall,
// bodyLarge, bodyMedium, labelMedium: the ones its defaults mask leaves out); h, i and n are titleMedium,
// titleSmall and labelMedium.
package L

import I0.J
import androidx.compose.material3.Typography

/**
 * The mask is ignored, so all seven passed styles are used even when flagged as defaulted.
 */
class u0_2(
    headlineLarge: J, headlineMedium: J, titleMedium: J, titleSmall: J, bodyLarge: J, bodyMedium: J,
    labelMedium: J, @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @JvmField
    val typography = Typography(
        headlineLarge = headlineLarge.style,
        headlineMedium = headlineMedium.style,
        titleMedium = titleMedium.style,
        titleSmall = titleSmall.style,
        bodyLarge = bodyLarge.style,
        bodyMedium = bodyMedium.style,
        labelMedium = labelMedium.style,
    )

    /** The same typography built from material3's. */
    constructor(typography: Typography) : this(
        J(typography.headlineLarge), J(typography.headlineMedium), J(typography.titleMedium), J(typography.titleSmall),
        J(typography.bodyLarge), J(typography.bodyMedium), J(typography.labelMedium), 0,
    )

    @JvmField
    val d = headlineLarge

    @JvmField
    val e = headlineMedium

    @JvmField
    val h = titleMedium

    @JvmField
    val i = titleSmall

    @JvmField
    val n = labelMedium
}
