package app.config

import app.environment.EnvironmentStore
import app.environment.saveEnvironment

/** The debug settings: which backend environment the app uses, kept by [EnvironmentStore]. */
class DebugConfig(private val store: EnvironmentStore) {
    /**
     * Only two choices; the store keeps the chosen one's enum name.
     */
    enum class Environment { DEV, PROD }

    suspend fun readEnvironment(): Environment = store.readEnvironment()

    suspend fun saveEnvironment(environment: Environment) = store.saveEnvironment(environment)
}
