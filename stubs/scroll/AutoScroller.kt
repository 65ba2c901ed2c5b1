// Invented name of androidx.core's AutoScrollHelper (its scroller ramps the scroll speed up and down).
// Library internal: plain declaration.
package scroll

import android.view.View

interface AutoScroller {
    var animating: Boolean
    var needsReset: Boolean
    var needsCancel: Boolean
    val scroller: Scroller
    val targetView: View
    val listView: ListTarget

    fun shouldAnimate(): Boolean

    interface Scroller {
        var startTime: Long
        var stopTime: Long
        var deltaTime: Long
        var stopValue: Float
        val rampDownDuration: Int
        val deltaY: Float

        fun getValueAt(time: Long): Float
    }

    interface ListTarget {
        fun scrollListBy(delta: Int)
    }
}
