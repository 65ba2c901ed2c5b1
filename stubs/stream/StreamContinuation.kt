// Invented name of an R8 merged Play services continuation of Firebase Remote Config's realtime client.
// Library internal: plain declaration (it hands on the task it follows).
package stream

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class StreamContinuation(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Int) :
    Continuation<List<Task<*>>, Task<List<Task<*>>>> {
    override fun then(task: Task<List<Task<*>>>): Task<List<Task<*>>> = task
}
