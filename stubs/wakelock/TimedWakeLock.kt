// Invented name of Play services' WakeLock. Library internal: plain declaration.
package wakelock

interface TimedWakeLock {
    val lock: Any
    val tag: Any?
    var refCount: Int

    fun isHeld(): Boolean

    fun release()

    fun releaseAll()
}
