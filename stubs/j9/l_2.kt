// Shrunk name of a merged static facade: G(start, stop, fraction) is androidx.compose.ui.util.lerp;
// c(resId, weight) is Font(resId, weight); U is vectorResource, g the app's second button.
package j9

import androidx.compose.ui.res.vectorResource

import androidx.compose.ui.util.lerp

object l_2 {
    @JvmStatic
    fun c(resId: Int, weight: androidx.compose.ui.text.font.FontWeight): N0.G_2 =
        N0.G_2(androidx.compose.ui.text.font.Font(resId, weight))

    @JvmStatic
    fun G(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)

    /** ImageVector.vectorResource(id). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun U(id: Int, composer: androidx.compose.runtime.Composer): n0.e_2 {
        val body: @androidx.compose.runtime.Composable () -> n0.e_2 = {
            n0.e_2(androidx.compose.ui.graphics.vector.ImageVector.vectorResource(id))
        }
        return (body as (androidx.compose.runtime.Composer, Int) -> n0.e_2).invoke(composer, 0)
    }

    /** The app's second button: [text] on an outlined button. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(text: String, modifier: androidx.compose.ui.Modifier, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            AppButtons.Primary(text, modifier, W6.a_2.PROGRESS, true) { onClick() }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
