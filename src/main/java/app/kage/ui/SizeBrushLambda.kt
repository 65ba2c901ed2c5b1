package app.kage.ui

import O.Z_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import ui.theme.AppColors

/**
 * The shade drawn over the Kage screen's background picture, from the picture's measured size (the state
 * holds a V0.j): clear at the top, the background colour at the bottom. Kind 0 is the only one.
 */
class SizeBrushLambda(@JvmField val sizeState: Z_2<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The cast throws if the state holds anything but a V0.j.
        val height = (sizeState.value as V0.j).height.toFloat()
        // A zero height would end the gradient at 0. Infinity stretches it over the whole drawing
        // area instead.
        return Brush.verticalGradient(
            listOf(Color.Transparent, Color(AppColors.background.toULong())),
            startY = 0f,
            endY = if (height > 0f) height else Float.POSITIVE_INFINITY,
        )
    }
}
