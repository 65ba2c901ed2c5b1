package app.timer

/** The scan timer: paused with the time counted so far, or running since a moment. */
sealed interface TimerState

class PausedTimer(val elapsedMillis: Long) : TimerState

class RunningTimer(val startedAt: Long, val elapsedBefore: Long) : TimerState {
    /**
     * For example, 5000 ms before and started at 10000 gives 7000 ms at 12000.
     */
    fun elapsedMillis(now: Long = System.currentTimeMillis()): Long = elapsedBefore + now - startedAt
}
