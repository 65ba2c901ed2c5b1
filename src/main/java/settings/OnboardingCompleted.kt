package settings

import android.content.SharedPreferences
import storage.StringStorage

/** The flag that the onboarding finished on this device, kept in the app's preferences. */
class OnboardingCompleted {
    /**
     * Lazy, so the preferences are opened on first use, not on construction.
     */
    val preferences: Lazy<SharedPreferences> = lazy { StringStorage.preferences() }
    val key: String = "OnboardingCompleted"
}
