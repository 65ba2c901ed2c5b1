// Invented name of ktor's ContentNegotiation json(...) registration.
package app.serialization

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object SerializationConfig {
    fun register(config: ContentNegotiation.Config, json: Json) = config.json(json)
}
