// Shrunk name of a class R8 merged the app's timer helper into: m(timer) is the time a running timer has
// counted (app.timer.RunningTimer.elapsedMillis()).
package androidx.fragment.app

import app.timer.RunningTimer

object p_2 {
    @JvmStatic
    fun m(timer: RunningTimer): Long = timer.elapsedMillis()
}
