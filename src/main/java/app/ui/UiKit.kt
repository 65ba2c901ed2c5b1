package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The app's string and button helpers, as the decompiled code calls them with their composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object UiKit {
    @JvmStatic
    fun string(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** The primary button: filled, or outlined in the BORDERLESS mode; DISABLED and LOADING turn it off. */
    @JvmStatic
    fun PrimaryButton(label: String, modifier: Modifier, style: ButtonStyle, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, mask: Int) {
        val usable = enabled && style != ButtonStyle.DISABLED && style != ButtonStyle.LOADING
        val body: @Composable () -> Unit = {
            if (style == ButtonStyle.BORDERLESS) {
                OutlinedButton(onClick = { onClick() }, modifier = modifier.fillMaxWidth(), enabled = usable) { Text(label) }
            } else {
                Button(onClick = { onClick() }, modifier = modifier.fillMaxWidth(), enabled = usable) { Text(label) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
