/*
 * Marks onboarding as completed through the repository, and first calls `startIfNeeded` when the
 * view model has no `lastResult` yet. The `ProviderSupplier(8)` and `OnboardingAction(viewModel,
 * 1)` are passed along with the status.
 */
package app.onboarding

import entity.OnboardingStatus
import app.icons.ProviderSupplier
import kotlinx.coroutines.CoroutineScope

class CompleteOnboardingJob(
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.lastResult == null) {
            viewModel.startIfNeeded()
        }
        val state = OnboardingStatus.COMPLETED
        val supplier = ProviderSupplier(8)
        val action = OnboardingAction(viewModel, 1)
        viewModel.repository.updateStatus(state, supplier, action)
    }
}
