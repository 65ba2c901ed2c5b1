/*
 * Runs the final onboarding step. It shows loading, waits for the view model's permission job, and
 * shows an error if its result failed. Otherwise it stores the onboarding-completed flag in shared
 * preferences and then navigates onward.
 */
package app.onboarding

import android.content.SharedPreferences
import destinations.NavigationAction
import kotlinx.coroutines.CoroutineScope
import navigation.Navigation
import settings.OnboardingCompleted
import steps.OnboardingStepType
import ui.ActionMode

class EnterTheKageJob(
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Pair(OnboardingStepType.ENTER_THE_KAGE, ActionMode.LOADING)
        viewModel.updateStep(state)
        // A failed load is started again, so a tap after the error retries it.
        if (viewModel.lastResult?.isFailure == true) viewModel.startIfNeeded()
        // A null job skips the wait, and `lastResult` is then read as it stands.
        viewModel.permissionJob?.join()

        val permissionResult = viewModel.lastResult
        if (permissionResult != null && permissionResult.isFailure) {
            val errorState = Pair(OnboardingStepType.ENTER_THE_KAGE, ActionMode.ERROR)
            viewModel.updateStep(errorState)
            return
        }

        // The loading state is cleared before the flag is written.
        val defaultState = Pair(OnboardingStepType.ENTER_THE_KAGE, ActionMode.DEFAULT)
        viewModel.updateStep(defaultState)
        val data = OnboardingCompleted()
        // The preferences come from a `Lazy`, so reading `value` may create them here.
        val preferences = (data.preferences as Lazy<*>).value as SharedPreferences
        // `apply` writes asynchronously, and navigation does not wait for it.
        preferences.edit().putBoolean(data.key as String, true).apply()
        val navAction = Navigation.create(NavigationAction(0, true))
        viewModel.router.navigate(navAction)
    }
}
