// Invented name of AppCompat's DropDownListView. Library internal: plain declaration.
package widget

interface DropDownListView {
    var resolveHoverRunnable: Runnable?

    fun drawableStateChanged()
}
