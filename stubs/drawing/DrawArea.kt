// Invented name of Compose graphics' DrawScope, as the app's code names it: size() is the packed size,
// drawLine(scope, color, start, end, strokeWidth, cap, mask) is drawLine$default with packed values.
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

interface DrawArea : DrawScope {
    fun size(): Long = size.packedValue

    companion object {
        /**
         * cap is ignored, so every line gets the default butt cap.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth)

        private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
