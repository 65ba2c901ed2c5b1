// Shrunk name of androidx.activity's OnBackPressedDispatcher: a(owner, callback) is addCallback.
package c

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

class A_2(private val dispatcher: OnBackPressedDispatcher) {
    fun a(owner: LifecycleOwner, callback: OnBackPressedCallback) = dispatcher.addCallback(owner, callback)
}
