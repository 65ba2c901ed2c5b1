package app.environment

import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the "environment" DataStore. */
object EnvironmentKeys {
    /** The chosen environment's enum name. */
    val ENVIRONMENT = stringPreferencesKey("environment")
}
