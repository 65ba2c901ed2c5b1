package controls

import androidx.compose.runtime.Composer

/** A progress indicator, as the screens call it (explicit composer); its body is not in the first commit. */
object Indicators {
    /**
     * Java callers pass the composer and change flags by hand.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun ProgressIndicator(
        enabled: Boolean, indeterminate: (Any?) -> Any?, min: Long, max: Long, steps: Int, composer: Composer, changed: Int,
    ) {
    }
}
