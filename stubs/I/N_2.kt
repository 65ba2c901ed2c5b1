// Shrunk name of Compose foundation's TextFieldSelectionManager: h() enabled, j() value, d state,
// i focusRequester, l dragBeginPosition, q the previous drag offset, f(show) enterSelectionMode.
package I

import androidx.compose.ui.focus.FocusDirection

interface N_2 {
    fun h(): Boolean

    fun j(): Value

    val d: State?

    val i: Focus?

    var l: Long

    var q: Int

    fun f(show: Boolean)

    /** TextFieldValue: a is its annotated string. */
    interface Value {
        val a: Text
    }

    /** AnnotatedString: n is its text. */
    interface Text {
        val n: String
    }

    /** TextFieldState: d() is its layout result. */
    interface State {
        fun d(): Any?
    }

    /** FocusRequester: a(direction) is requestFocus. */
    interface Focus {
        fun a(direction: FocusDirection): Boolean
    }
}
