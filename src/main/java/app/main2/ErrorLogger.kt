package app.main2

import errors.UiError

/**
 * Error callback whose variant only selects the flag passed to the error handler; variant 1 passes
 * false and every other value passes true.
 */
class ErrorLogger(
    private val viewModel: MainViewModel,
    private val variant: Int
) : (Throwable) -> Unit {

    // Records the error and passes it to the error handler; the flag depends on the variant.
    override fun invoke(error: Throwable) {
        when (variant) {
            0 -> {
                // Each branch records the throwable before it shows the mapped error.
                N4.u0_2.w().a(error)
                viewModel.errorHandler.show(UiError.from(error), true)
            }
            1 -> {
                N4.u0_2.w().a(error)
                viewModel.errorHandler.show(UiError.from(error), false)
            }
            else -> {
                N4.u0_2.w().a(error)
                viewModel.errorHandler.show(UiError.from(error), true)
            }
        }
    }
}
