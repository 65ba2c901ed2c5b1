// Shrunk name of accompanist's rememberMultiplePermissionsState, called with its composer: c(permissions,
// onResult, composer, changed, mask).
package b7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
object i_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(permissions: List<String>, onResult: (Any?) -> Any?, composer: Composer, changed: Int, mask: Int): l3.a_2 {
        val body: @Composable () -> MultiplePermissionsState = { rememberMultiplePermissionsState(permissions) { onResult(it) } }
        return Held((body as (Composer, Int) -> MultiplePermissionsState).invoke(composer, 0))
    }

    private class Held(state: MultiplePermissionsState) : l3.a_2, MultiplePermissionsState by state
}
