// Shrunk name of AppCompat's MenuPresenter.Callback: b is onCloseMenu, e onOpenSubMenu. Library
// internal: plain declaration.
package m

interface w_2 {
    fun b(menu: l_2, allMenusAreClosing: Boolean)

    fun e(menu: l_2): Boolean
}
