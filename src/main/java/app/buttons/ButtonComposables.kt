package app.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The action button ScreenInvoker replays (no screen reaches it), called with its composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object ButtonComposables {
    @JvmStatic
    fun ActionButton(modifier: a0.o_2?, onClick: () -> Any?, composer: Composer, changed: Int) {
        // A @Composable lambda runs as a function of (Composer, Int), which the cast below relies
        // on. Passing 0 as changed means no argument is treated as unchanged. A null modifier
        // falls back to the empty Modifier.
        val body: @Composable () -> Unit = {
            Button(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text(stringResource(android.R.string.ok)) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
