// Invented name of Firebase Crashlytics, as the app's code names it.
package app.reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {
    @JvmStatic
    fun getInstance() = this

    fun record(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
}
