// Invented name of customview-poolingcontainer's listener holder of a view. Library internal: plain declaration.
package viewext

import android.view.View

class ViewListeners {
    val listeners: MutableList<Any?> = ArrayList()

    companion object {
        // A new holder on each call, unlike poolingcontainer, which keeps one per view in a tag.
        @JvmStatic
        fun of(view: View): ViewListeners = ViewListeners()
    }
}
