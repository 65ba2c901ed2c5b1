package app.ui.profile

import androidx.fragment.app.Fragment
import io.chirp.kage.MainApplication

/** Goes back from the screen to the one it was opened from (the destination comes back into view). */
internal fun Fragment.pop(@Suppress("UNUSED_PARAMETER") destination: Int) {
    // destination is unused; this makes a single router.back() call.
    MainApplication.instance.appContainer.router.back()
}
