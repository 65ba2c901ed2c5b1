// Invented name of FirebaseCrashlytics (getInstance().report = recordException), which is not served: the
// stand-in records to the app's log.
package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ComposeUtil private constructor() {
    fun report(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    companion object {
        private val instance = ComposeUtil()

        @JvmStatic
        fun getInstance(): ComposeUtil = instance
    }
}
