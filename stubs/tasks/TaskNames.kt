// Invented names of Play services' task internals: TaskCompletion is TaskCompletionSource, CancelRelay
// the cancellation listener holder (its lock and listener), CancelListener OnCanceledListener.
package tasks

typealias TaskCompletion = com.google.android.gms.tasks.TaskCompletionSource<Any?>

typealias CancelListener = com.google.android.gms.tasks.OnCanceledListener

interface CancelRelay {
    val lock: Any

    val listener: Any?
}
