// Invented name of FirebaseCrashlytics (getInstance().recordException); Crashlytics is not served, so a plain stand-in that logs.
package util

import timber.log.Timber

class ComposeUtil private constructor() {
    /**
     * Only logs through Timber; Crashlytics would record the exception as a non-fatal report.
     */
    fun recordException(e: Throwable) {
        Timber.e(e)
    }

    fun record(e: Throwable) = recordException(e)

    /** recordException, as the profile's handlers call it. */
    fun report(e: Throwable) = recordException(e)

    companion object {
        private val instance = ComposeUtil()

        @JvmStatic
        fun getInstance(): ComposeUtil = instance

        /** getInstance(), as the profile's handlers call it. */
        @JvmStatic
        fun errorReporter(): ComposeUtil = instance

        /** The recording's media preview, as PlaybackSetupLambda calls it; its body is not known. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun mediaPreview(
            uri: android.net.Uri?, label: String?, mode: ui.ActionMode?, handler: media.PlaybackHandler?, modifier: ui.Modifier?,
            onStart: () -> Any?, content: (Any?, Any?) -> Any?, onResult: (Any?) -> Any?, onStop: () -> Any?,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
        }
    }
}
