// Invented name of the owner of a compiled suspend function whose state object is ResumeContinuation:
// execute() is that function. Library internal: plain declaration.
package app.coroutine

interface SuspendTarget {
    suspend fun execute(): Any?
}
