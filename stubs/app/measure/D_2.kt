// Shrunk name of an R8-merged facade of Compose UI's Brush companion: g(colorStops, start, end) is
// Brush.linearGradient(*colorStops, start, end) with packed colours and offsets; i(colors, ...) is
// Brush.radialGradient(colors, center, radius).
package app.measure

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import b8.k_2
import h0.F_2
import h0.w_2

object D_2 {
    @JvmStatic
    fun g(colorStops: Array<k_2<*, *>>, start: Long, end: Long): F_2 {
        val stops = colorStops.map { (it.first as Float) to Color((it.second as w_2).a.toULong()) }.toTypedArray()
        return F_2(Brush.linearGradient(*stops, start = P3.h_2.offset(start), end = P3.h_2.offset(end)) as ShaderBrush)
    }

    /** Brush.radialGradient(colors, center, radius)$default: mask bit 2 leaves the center, bit 4 the radius, bit 8 the tile mode at their defaults. */
    @JvmStatic
    fun i(colors: List<*>, center: Long, radius: Float, mask: Int): Brush = Brush.radialGradient(
        colors.map { Color((it as w_2).a.toULong()) },
        if (mask and 2 != 0) Offset.Unspecified else P3.h_2.offset(center),
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
    )
}
