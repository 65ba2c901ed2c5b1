/*
 * Immutable UI state holding the environment currently chosen in the picker.
 */
package app.debug

import app.config.DebugConfig

internal data class State(
    val selectedEnvironment: DebugConfig.Environment,
)
