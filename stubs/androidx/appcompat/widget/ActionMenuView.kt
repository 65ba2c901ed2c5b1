// AppCompat's ActionMenuView (AppCompat is not on the classpath), with the shrunk members the app's
// code reads: G its presenter, whose c() hides the overflow menu and G is the overflow popup (b() is
// isShowing, i the popup window). Library internal: plain declaration.
package androidx.appcompat.widget

import android.widget.PopupWindow

class ActionMenuView(@JvmField var G: Presenter?) {
    interface Presenter {
        val G: Popup?

        fun c()
    }

    class Popup(@JvmField val i: PopupWindow) {
        fun b(): Boolean = i.isShowing
    }
}
