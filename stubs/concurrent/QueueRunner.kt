// Invented name of OkHttp's TaskRunner (the worker loop takes tasks and runs them). Library internal:
// plain declaration.
package concurrent

import java.util.concurrent.Executor
import java.util.logging.Logger

interface QueueRunner {
    val backend: Backend

    fun awaitTaskToRun(): Task?

    interface Backend {
        val executor: Executor
    }

    interface Task {
        val queue: Any?
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(QueueRunner::class.java.name)

        /**
         * Does nothing here; OkHttp's runTask runs the task.
         */
        @JvmStatic
        fun runTask(runner: QueueRunner, task: Task) {}
    }
}
