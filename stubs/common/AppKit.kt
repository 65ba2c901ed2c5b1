// Invented name of the app's shared screen parts: logo(resId, modifier, composer, changed, mask) shows the
// logo image; remoteTexts() the intro texts of the remote settings, none here.
package common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object AppKit {
    @JvmStatic
    fun logo(resId: Int, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            Image(painterResource(resId), contentDescription = "Wren logo", modifier = modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The intro texts per language code. */
    class RemoteTexts(val textsByLanguage: Map<String, String>?)

    @JvmStatic
    fun remoteTexts(): RemoteTexts? = null
}
