// Invented names of composables the app's code calls with an explicit composer: stringResource,
// stringResource with format arguments, accompanist's rememberMultiplePermissionsState, and the app's
// primary action button.
package compose

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@Suppress("UNCHECKED_CAST")
object ComposeHelpers {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String {
        val body: @Composable () -> String = { androidx.compose.ui.res.stringResource(id, *(args as Array<Any>)) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** The permissions' state (a MultiplePermissionsState); onResult gets the map of each permission to whether it was granted. */
    @JvmStatic
    @OptIn(ExperimentalPermissionsApi::class)
    fun rememberPermissions(permissions: List<String>, onResult: (Any?) -> Any?, composer: Composer, changed: Int): Any {
        val body: @Composable () -> MultiplePermissionsState = {
            rememberMultiplePermissionsState(permissions) { onResult(it) }
        }
        return (body as (Composer, Int) -> MultiplePermissionsState).invoke(composer, 0)
    }

    /** The primary action button: label, modifier, style (unused), enabled, click. */
    @JvmStatic
    fun actionButton(
        label: String,
        modifier: Modifier,
        style: Any?,
        enabled: Boolean,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            Button(onClick = { onClick() }, modifier = modifier, enabled = enabled) { Text(label) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
