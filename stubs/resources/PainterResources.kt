// Invented name of Compose UI's painterResource, as the app's code calls it with its composer.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Suppress("UNCHECKED_CAST")
object PainterResources {
    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        return (body as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
