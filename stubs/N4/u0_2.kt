// Shrunk name of a merged static facade: t(a, b) compares two CompositingStrategy values.
package N4

object u0_2 {
    @JvmStatic
    fun t(strategy: Int, other: Int): Boolean = strategy == other

    /** FirebaseCrashlytics.getInstance(), whose a(e) is recordException(e). */
    @JvmStatic
    fun w(): Crashlytics = Crashlytics

    object Crashlytics {
        fun a(throwable: Throwable) = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /** The app's two-slot composable: [second] when [showSecond], else [first] (composable lambdas). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(showSecond: Boolean, modifier: androidx.compose.ui.Modifier?, first: Any, second: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        ((if (showSecond) second else first) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
