// Invented name of kotlin.ResultKt: createFailure(exception) is the failure value that ResultBox wraps.
package results

/**
 * Gives the exception itself, where kotlin.ResultKt wraps it in Result.Failure.
 */
object ResultFactory {
    @JvmStatic
    fun createFailure(exception: Throwable): Any = exception
}
