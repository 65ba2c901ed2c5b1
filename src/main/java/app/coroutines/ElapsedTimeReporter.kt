/*
 * Once a second, reads the owner's timer state (paused or running), turns its elapsed milliseconds
 * into a clock string and emits it on the owner's display flow, looping until the coroutine is
 * cancelled.
 */
package app.coroutines

import app.timer.PausedTimer
import app.timer.RunningTimer
import kotlinx.coroutines.delay

class ElapsedTimeReporter(private val owner: DatabaseHelper) {
    suspend fun run() {
        while (true) {
            val elapsed = when (val state = owner.timer.value) {
                is PausedTimer -> state.elapsedMillis
                is RunningTimer -> state.elapsedMillis()
            }
            val totalSeconds = elapsed / 1000
            val seconds = totalSeconds % 60
            val minutes = (totalSeconds / 60) % 60
            val hours = (totalSeconds / 3600)

            // Hours appear only when nonzero and are not wrapped, so 3,725,000 ms gives 3725 s and
            // "01:02:05", while 65,000 ms gives "01:05".
            val hourStr = if (hours > 0) hours.toString().padStart(2, '0') + ":" else ""
            val minuteStr = minutes.toString().padStart(2, '0')
            val secondStr = seconds.toString().padStart(2, '0')

            owner.display.emit("$hourStr$minuteStr:$secondStr")
            delay(1000)
        }
    }
}
