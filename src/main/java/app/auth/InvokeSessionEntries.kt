/*
 * Runs every registered clear handler, such as the API token one, then replaces navigation with a
 * fixed destination.
 */
package app.auth

import app.bridge.FeatureAdapter
import app.navigation.command.NavigationCommands

internal suspend fun invokeSessionEntries(
    container: SessionHolder,
) {
    for ((_, value) in container.clearHandlers) {
        value()
    }
    container.navigator.replace(NavigationCommands.of(FeatureAdapter(18)))
}
