// Shrunk name of Compose UI's GraphicsLayerScope: i(x) sets scaleX, j(y) scaleY, n(origin) the transform
// origin; the real scope is s.
package h0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class P_2(@JvmField val s: GraphicsLayerScope) {
    fun i(scaleX: Float) {
        s.scaleX = scaleX
    }

    fun j(scaleY: Float) {
        s.scaleY = scaleY
    }

    fun n(origin: TransformOrigin) {
        s.transformOrigin = origin
    }
}
