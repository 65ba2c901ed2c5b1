/*
 * Reads the environment name kept in the "environment" preferences DataStore and turns it back
 * into an Environment value.
 */
package app.environment

import android.app.Application
import android.content.Context

import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal val Context.configStore by preferencesDataStore("environment")

class EnvironmentStore(private val application: Application) {
    private val environmentSource =
        application.configStore.data.map { preferences -> preferences[EnvironmentKeys.ENVIRONMENT] }

    suspend fun readEnvironment(): Environment {
        // Only the first emitted snapshot is read; when the key is missing the lookup yields null,
        // so DEV is returned.
        return environmentSource.first()?.let { Environment.valueOf(it) }
            ?: Environment.DEV
    }
}
