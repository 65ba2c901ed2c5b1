// Shrunk name of Compose UI's LinearGradient (its constructor is internal): a ShaderBrush that draws the
// gradient it holds.
package h0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class F_2(private val gradient: ShaderBrush) : ShaderBrush() {
    override val intrinsicSize: Size get() = gradient.intrinsicSize

    /**
     * Delegates to the wrapped brush; Compose's LinearGradient builds its shader from colours,
     * stops and end points.
     */
    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override fun equals(other: Any?): Boolean = other is F_2 && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()
}
