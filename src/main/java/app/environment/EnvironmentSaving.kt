package app.environment

import androidx.datastore.preferences.core.edit

/** Stores the environment, so that the next start reads it with readEnvironment. */
suspend fun EnvironmentStore.saveEnvironment(environment: Environment) {
    // Writes through the app-wide configStore inside one edit call.
    io.chirp.kage.MainApplication.instance.configStore.edit { EnvironmentSaver(environment).save(it) }
}
