package app.login

import app.bridge.FeatureAdapter
import app.navigation.command.NavigationCommands

/** The profile screen's menu button opens the menu (settings, support, log out). */
internal fun ProfileViewModel.onMenuClick() {
    // Only navigation happens here; the view model's state is not touched.
    router.navigate(NavigationCommands.of(FeatureAdapter(22)))
}
