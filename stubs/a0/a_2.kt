// Shrunk name of Compose UI's materializeModifier: d(composer, modifier) resolves the modifier's composed
// elements for a layout node.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
