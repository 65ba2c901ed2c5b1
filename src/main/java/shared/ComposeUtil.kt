package shared

import androidx.compose.runtime.Composer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import content.ContentLambda
import dev.chrisbanes.haze.HazeState

/** The crash reporter and a navigation item, as the screens call them. */
object ComposeUtil {
    /**
     * Returns the one default instance on each call, so every screen reports to the same place.
     */
    @JvmStatic
    fun crashReporter(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /** A navigation item over a haze (explicit composer); its body is not in the first commit. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun NavigationItem(
        enabled: Boolean, state: HazeState, iconColors: ContentLambda, labelColors: ContentLambda, composer: Composer, changed: Int,
    ) {
    }
}
