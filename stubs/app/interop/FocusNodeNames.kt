// Invented names of Compose UI's FocusGroupPropertiesNode (the view interop focus node) and its helpers.
// Library internal: plain declarations.
package app.interop

import android.graphics.Rect
import android.view.View

interface FocusNode {
    val lastFocused: View?
}

object FocusNodeViews {
    @JvmStatic
    fun view(node: FocusNode): View = node.lastFocused ?: throw IllegalStateException("no view")

    @JvmStatic
    fun focusedRect(focusOwner: Any, hostView: View, view: View): Rect? = null

    @JvmStatic
    fun isDescendant(view: View, other: View): Boolean {
        var parent = other.parent
        while (parent != null) {
            if (parent === view) return true
            parent = parent.parent
        }
        return false
    }
}
