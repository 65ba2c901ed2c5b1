// Invented name of lifecycle-runtime-compose's locals: localLifecycleOwner is LocalLifecycleOwner.
package lifecycleui

import androidx.lifecycle.compose.LocalLifecycleOwner

object LifecycleLocals {
    @JvmField
    val localLifecycleOwner = LocalLifecycleOwner
}
