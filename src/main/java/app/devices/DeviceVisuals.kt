package app.devices

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/** The device card's picture, as ComposableContent calls it (no screen reaches it). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object DeviceVisuals {
    /** Hides the element (alpha 0) unless [visible]. */
    @JvmStatic
    fun visibleIf(modifier: Modifier, visible: Boolean, onHidden: () -> Any?): Modifier = modifier.alpha(if (visible) 1f else 0f)

    @JvmStatic
    fun DeviceImage(type: DeviceType, modifier: Modifier?, composer: Composer, changed: Int) {
        // The body is always invoked with 0 as its flags, whatever changed holds. A null modifier
        // becomes Modifier, then is sized 120 dp.
        val body: @Composable () -> Unit = { Text(type.name, (modifier ?: Modifier).size(120.dp)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
