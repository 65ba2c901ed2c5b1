/*
 * Shows the name step as loading, then sends the nickname held in the current state to
 * `updatePersonalName`. It passes three `OnboardingCallback` objects (ids 0 to 2) and one
 * `OnboardingAction` bound to the same view model.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import steps.OnboardingStepType
import ui.ActionMode

class ConfirmNameJob(
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Pair(OnboardingStepType.CONFIRM_NAME, ActionMode.LOADING)
        viewModel.updateStep(state)
        val nickname = viewModel.state.value.nickname
        // The nickname is read once, so edits made after this point are not sent.
        viewModel.repository.updatePersonalName(
            nickname,
            OnboardingCallback(viewModel, 0),
            OnboardingCallback(viewModel, 1),
            OnboardingCallback(viewModel, 2),
            OnboardingAction(viewModel, 0)
        )
    }
}
