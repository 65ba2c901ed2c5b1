package network

import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

/** Holds the HTTP engine that the app's clients are built on; installed once at start. */
object NetworkSetup {
    /**
     * Reading engine before install throws UninitializedPropertyAccessException; a second install
     * replaces the first.
     */
    lateinit var engine: HttpClientEngineFactory<HttpClientEngineConfig>
        private set

    fun install(engine: HttpClientEngineFactory<HttpClientEngineConfig>) {
        this.engine = engine
    }
}
