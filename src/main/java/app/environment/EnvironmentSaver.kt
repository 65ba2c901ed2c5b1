/*
 * Writes the wrapped environment's name into the given preferences under the environment key.
 */
package app.environment

import androidx.datastore.preferences.core.MutablePreferences

class EnvironmentSaver(private val environment: Environment) {
    suspend fun save(preferences: MutablePreferences) {
        preferences[EnvironmentKeys.ENVIRONMENT] = environment.name
    }
}
