// Shrunk name of appcompat's TooltipCompat.Api26Impl: a(view, text) sets the view's tooltip text.
package n

import android.view.View

object e1_2 {
    @JvmStatic
    fun a(view: View, text: CharSequence?) {
        view.tooltipText = text
    }
}
