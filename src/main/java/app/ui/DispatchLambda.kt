package app.ui

/**
 * The owner producers of a fragment's view models (as viewModels() makes them): codes 4 and 21 give
 * the fragment itself, the others the owner that the producer they hold gives.
 */
class DispatchLambda(private val code: Int, private val target: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (code) {
        // For any other code, target must be a () -> Any?, or the cast throws ClassCastException.
        4, 21 -> target
        else -> (target as () -> Any?).invoke()
    }
}
