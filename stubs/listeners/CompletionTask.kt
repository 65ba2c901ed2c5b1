// Invented name of an R8 merged Play services task listener (a the client, b the case, c the task).
// Library internal: plain declaration.
package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CompletionTask<T>(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {}
}
