// Invented name of kotlin.Result's box (its constructor is internal to the standard library): the result
// of a value, or a failure for a Throwable.
package core

/**
 * A bare Throwable becomes a failure here; kotlin.Result's box holds it as success.
 */
@Suppress("FunctionName")
fun ResultBox(value: Any?): Result<Any?> = if (value is Throwable) Result.failure(value) else Result.success(value)
