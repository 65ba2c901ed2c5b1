package network

import app.config.FeatureSet
import kotlinx.serialization.json.Json

/** The remote flags and the JSON format that the network code reads, set when the app starts. */
object ServiceConfig {
    /**
     * Reading either before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var config: FeatureSet
    lateinit var json: Json
}
