// Members of library classes that TaskRunner names but cannot reach (they are private or package-private
// there), and its touch-replaying host view. DialogFragment's dismiss listener and dialog hand on to
// the public API; the others are library internals: plain declarations.
package app.bridge

import android.app.Dialog
import android.content.DialogInterface
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

/** Compose UI's AndroidComposeView as its motion-event replay uses it. */
interface TouchHostView {
    val previousMotionEvent: MotionEvent?
    val relayoutTime: Long

    fun removeCallbacks(action: Runnable): Boolean

    fun sendSimulatedEvent(event: MotionEvent, action: Int, time: Long, forceHover: Boolean)
}

val DialogFragment.mOnDismissListener: DialogInterface.OnDismissListener
    get() = DialogInterface.OnDismissListener { onDismiss(it) }

val DialogFragment.mDialog: Dialog?
    get() = dialog

/**
 * Always null, and ensureAnimationInfo creates nothing, unlike Fragment's.
 */
val Fragment.mAnimationInfo: Any?
    get() = null

fun Fragment.ensureAnimationInfo() {}

fun FragmentManager.execPendingActions(allowStateLoss: Boolean): Boolean = executePendingTransactions()

val LiveData<*>.mDataLock: Any
    get() = this

/**
 * Always unset, and writes are dropped, unlike LiveData's.
 */
var LiveData<*>.mPendingData: Any?
    get() = LiveDataNotSet
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** LiveData's NOT_SET marker (package-private there). */
val LiveDataNotSet: Any = Any()

/** LiveData's protected setValue; a MutableLiveData takes the value. */
fun <T> LiveData<T>.setValue(value: T) {
    (this as? androidx.lifecycle.MutableLiveData<T>)?.value = value
}
