// Invented names of Compose UI's text-input dispatch: the dispatcher of a view's input sessions, with
// its target and current record. Library internal: plain declarations.
package dispatch

import java.util.concurrent.atomic.AtomicReference

interface ViewDispatcher {
    val target: Target

    val currentRecord: AtomicReference<Any?>

    interface Target {
        fun start()
    }
}

class ViewDispatchRecord(@JvmField val dispatcher: ViewDispatcher, @JvmField val record: ViewDispatcher.Target)
