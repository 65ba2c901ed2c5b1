package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/** What a DisposableEffect returns to undo its registration; kind 8 removes a back-press callback. */
class DisposableHandle(private val kind: Int, private val registration: Any?) : DisposableEffectResult {
    /**
     * Whatever the kind, registration must be an OnBackPressedCallback, or the cast throws.
     */
    override fun dispose() {
        (registration as OnBackPressedCallback).remove()
    }
}
