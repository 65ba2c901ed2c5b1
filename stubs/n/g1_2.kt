// Shrunk name of appcompat's TooltipCompatHandler: n its anchor view; x the pending handler, y the
// active one; b(handler) sets the pending one, a() hides. Library internal: plain declaration.
package n

import android.view.View

class g1_2(@JvmField val n: View, @JvmField val text: CharSequence?) {
    fun a() {}

    companion object {
        @JvmField
        var x: g1_2? = null

        @JvmField
        var y: g1_2? = null

        @JvmStatic
        fun b(handler: g1_2?) {
            x = handler
        }
    }
}
