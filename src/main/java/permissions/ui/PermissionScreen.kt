/*
 * Fragment that gets PermissionViewModel from its FACTORY and collects the view model's state. It
 * passes that state and the view model's handlers to PermissionScreenContent.
 */
package permissions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import screens.PermissionScreenContent

class PermissionScreen : BaseComposeFragment() {

    val viewModel by viewModels<PermissionViewModel>(factoryProducer = { PermissionViewModel.FACTORY })

    @Composable
    override fun setupContent() {
        // Reading value inside composition recomposes the screen on each new state.
        val state = viewModel.state.collectAsState().value

        PermissionScreenContent(
            state,
            viewModel::onBack,
            viewModel::onNext,
            viewModel::onButtonClick,
            viewModel::onRevokedPermission,
            viewModel::onGrantedPermissions
        )
    }
}
