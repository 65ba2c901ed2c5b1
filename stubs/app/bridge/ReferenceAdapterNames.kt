// Invented names that ReferenceAdapter names unqualified: Compose UI's AndroidComposeView as the focus
// owner of its views (callbacks waiting for focus, the focused bounds), and the lambda that builds
// navigation options. Library internal: plain declarations.
package app.bridge

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect

abstract class FocusableView(context: Context) : ViewGroup(context) {
    val pendingCallbacks: MutableList<() -> Unit> = ArrayList()

    abstract val focusOwner: Any

    abstract fun currentBounds(): Rect?
}

class OptionsBuilder(@JvmField val kind: Int)
