// The Compose runtime's DisposableEffect with two keys, for runtime.ComposerUpdater (Java).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult

object ComposeEffects {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key1: Any?, key2: Any?, effect: Any, composer: androidx.compose.runtime.Composer) {
        val body: @Composable () -> Unit = {
            DisposableEffect(key1, key2) { (effect as (Any?) -> Any?).invoke(this) as DisposableEffectResult }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
