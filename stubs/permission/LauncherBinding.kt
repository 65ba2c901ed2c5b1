// Invented name of accompanist-permissions' DisposableEffect lambda that binds the launcher to the
// permission state while both stay in the composition.
package permission

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class LauncherBinding(
    private val state: SinglePermissionState,
    private val launcher: ActivityResultLauncher<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        state.launcher = launcher
        return object : DisposableEffectResult {
            override fun dispose() {
                state.launcher = null
            }
        }
    }
}
