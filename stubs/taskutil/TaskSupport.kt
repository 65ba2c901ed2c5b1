// Invented name of Play services' Tasks: whenAllComplete.
package taskutil

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TaskSupport {
    @JvmStatic
    fun whenAllComplete(vararg tasks: Task<*>): Task<List<Task<*>>> = Tasks.whenAllComplete(*tasks)
}
