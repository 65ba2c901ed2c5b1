// Invented names of accompanist-permissions' helpers: findActivity(context), the lifecycle check that
// refreshes a permission's status on resume, and rememberLauncherForActivityResult.
package compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import permission.SinglePermissionState

@OptIn(ExperimentalPermissionsApi::class)
object PermissionUtils {
    @JvmStatic
    fun findActivity(context: Context): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

    /** The state's status is read again each time the lifecycle resumes, unless it is granted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observePermissionLifecycle(state: SinglePermissionState, event: Lifecycle.Event?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            DisposableEffect(lifecycle, state) {
                val observer = LifecycleEventObserver { _, e ->
                    if (e == (event ?: Lifecycle.Event.ON_RESUME) && state.status != PermissionStatus.Granted) {
                        state.refreshPermissionStatus()
                    }
                }
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <I, O> rememberLauncher(
        contract: ActivityResultContract<I, O>,
        onResult: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ): ActivityResultLauncher<I> {
        val body: @Composable () -> ActivityResultLauncher<I> = {
            rememberLauncherForActivityResult(contract) { onResult(it) }
        }
        return (body as (Composer, Int) -> ActivityResultLauncher<I>).invoke(composer, 0)
    }
}
