// Invented name of the privacy-sandbox ads library's direct executor: it runs each task on the calling thread.
package app.measurement

import java.util.concurrent.Executor

class DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
