// Wrong-package name of OkHttp's TaskLogger (log a task's event, format a duration). Library internal:
// plain declaration.
package android.support.v4.media.session

object TaskLog {
    @JvmStatic
    fun log(task: Any?, queue: Any?, message: String) {}

    @JvmStatic
    fun formatDuration(nanos: Long): String = "${nanos / 1_000_000} ms"
}
