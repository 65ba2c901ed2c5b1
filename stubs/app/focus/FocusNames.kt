// Invented names of Compose UI's focus interop with Android views: a focus direction (its value), the
// focus state a move ends in, the Android direction of a Compose one, and moving focus to a view.
// Library internal: plain declarations (moveFocus hands on to View.requestFocus).
package app.focus

import android.graphics.Rect
import android.view.View

class FocusDirection(@JvmField val value: Int)

enum class FocusState { Active, Inactive }

/** 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down; enter and exit have no Android direction. */
fun toAndroidDirection(direction: Int): Int? = when (direction) {
    1 -> View.FOCUS_FORWARD
    2 -> View.FOCUS_BACKWARD
    3 -> View.FOCUS_LEFT
    4 -> View.FOCUS_RIGHT
    5 -> View.FOCUS_UP
    6 -> View.FOCUS_DOWN
    else -> null
}

fun moveFocus(view: View, direction: Int?, previous: Rect?): Boolean =
    if (direction == null) view.requestFocus() else view.requestFocus(direction, previous)
