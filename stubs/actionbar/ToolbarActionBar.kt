// Invented name of AppCompat's ToolbarActionBar (AppCompat is not on the classpath): its window callback
// and menu. Library internal: plain declaration.
package actionbar

import android.view.Menu
import android.view.Window

interface ToolbarActionBar {
    val windowCallback: Window.Callback

    fun getMenu(): Menu
}
