package app.common

/**
 * Wraps either a Boolean consumer or a plain action with a captured flag, so either can be passed
 * where a no-argument callback is expected.
 */
class BooleanCallback : () -> Unit {

    private val mode: Int

    private val target: Any

    private val pending: Boolean

    constructor(callback: (Boolean) -> Unit, pending: Boolean) : super() {
        this.mode = 0
        this.target = callback
        this.pending = pending
    }

    constructor(callback: () -> Unit, pending: Boolean) : super() {
        this.mode = 1
        this.target = callback
        this.pending = pending
    }

    // Mode 0 passes the negated flag on; mode 1 runs the action only when the flag is set.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> (target as (Boolean) -> Unit).invoke(!pending)
            1 -> if (pending) (target as () -> Unit).invoke()
        }
    }
}
