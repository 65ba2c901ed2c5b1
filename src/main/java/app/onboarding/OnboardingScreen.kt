/*
 * Shows onboarding as a Compose screen. It collects the view model's `state` and `stepLoading`
 * flows as Compose state and passes both values, along with one method reference per user event,
 * to `OnboardingContent`. All handling of user input stays in the view model.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.ui.host.ComposeScreenFragment
import screens.OnboardingContent
import viewmodel.FactoryProducer

class OnboardingScreen : ComposeScreenFragment() {

    /**
     * The view model is scoped to this fragment and built by the factory from
     * `FactoryProducer(1)`.
     */
    val viewModel: OnboardingViewModel by viewModels(factoryProducer = FactoryProducer(1))

    @Composable
    override fun setupContent() {
        // Each new value from either flow recomposes this content.
        val onboardingState = viewModel.state.collectAsState()
        val stepLoading = viewModel.stepLoading.collectAsState()

        OnboardingContent(
            onboardingState.value,
            stepLoading.value,
            viewModel::onTerminalInput,
            viewModel::onBack,
            viewModel::onNext,
            viewModel::onButtonClick,
            viewModel::onPermissionChecked,
            viewModel::onPermissionRequest,
            viewModel::onRevokedPermission,
            viewModel::onGrantedPermissions,
            viewModel::onImageUploaded,
            viewModel::onImageRemoved,
            viewModel::onAllianceChoose,
            viewModel::onSoundTap,
            viewModel::onTermsOfUseClick,
            viewModel::onDataStorageClick
        )
    }

}
