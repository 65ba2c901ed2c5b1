// Shrunk name of AppCompat's ToolbarActionBar: a its decor toolbar (whose a is the toolbar, n_3 the
// toolbar's menu view), b the window callback. Library internal: plain declaration.
package i

import android.view.Window
import androidx.appcompat.widget.ActionMenuView

class I_2(@JvmField val a: DecorToolbar, @JvmField val b: Window.Callback) {
    class DecorToolbar(@JvmField val a: Toolbar)

    class Toolbar(@JvmField val n_3: ActionMenuView?)
}
