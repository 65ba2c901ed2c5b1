/*
 * Adds 1000 ms to the owner's idle counter each second and emits a signal on every tick once it
 * reaches 30000.
 */
package app.coroutines

import kotlinx.coroutines.delay

class IdleTimeout(private val owner: DatabaseHelper) {
    suspend fun run() {
        delay(1000)
        while (true) {
            owner.idleMillis += 1000
            if (owner.idleMillis >= 30000L) {
                owner.signal.emit(Unit)
            }
            delay(1000)
        }
    }
}
