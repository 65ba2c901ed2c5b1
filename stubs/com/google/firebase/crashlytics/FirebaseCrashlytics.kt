// Stand-in for Firebase Crashlytics, which is not served: recorded exceptions go to the app's log.
package com.google.firebase.crashlytics

import timber.log.Timber

class FirebaseCrashlytics private constructor() {
    /**
     * Starts off here, so nothing is logged until enabled; Crashlytics starts on.
     */
    var collectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Timber.e(throwable, "recorded exception")
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
