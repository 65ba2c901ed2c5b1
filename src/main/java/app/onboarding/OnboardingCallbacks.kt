package app.onboarding

import androidx.lifecycle.viewmodel.CreationExtras
import app.initializers.ViewModelFactoryLambda
import app.loading.LoadState
import app.steps.StepType
import entity.Alliance
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/** Builds the view model with the app's container, as ViewModelFactoryLambda kind 2 does. */
fun CreationExtras.createOnboardingViewModel() = ViewModelFactoryLambda(2).invoke(this) as OnboardingViewModel

/** The step on screen, under the getter name the view model calls. */
fun OnboardingState.getCurrentStep() = currentStep

/** Sends the completion and registers the device's game item (CompleteOnboardingJob). */
suspend fun CoroutineScope.completeOnboarding(viewModel: OnboardingViewModel) = CompleteOnboardingJob(viewModel)(this)

/** Resumes the game item request of the view model with success. */
class GameItemResult(val kind: Int, val continuation: Continuation<Result<Any>?>) : () -> Unit {
    // kind is never read; every instance resumes with a success carrying Unit.
    override fun invoke() = continuation.resume(Result.success(Unit))
}

/** The answers without a value: [kind] 0 name accepted, 1 and 2 name refused, 3 name saved, 4 avatar saved. */
class OnboardingCallback(val viewModel: OnboardingViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds outside 0 to 4 behave like 3 and only clear the loading step.
        when (kind) {
            // Kinds 0 and 4 clear the loading step, then move on.
            0, 4 -> {
                viewModel.updateStep(null)
                viewModel.advance(true)
            }
            1, 2 -> {
                // A refused name returns to CONFIRM_NAME with an error text in the terminal.
                viewModel.updateStep(Pair(StepType.CONFIRM_NAME, LoadState.DEFAULT))
                viewModel.setState(viewModel.uiState.value.copy(terminalErrorResId = io.chirp.kage.R.string.nickname_not_accepted))
            }
            else -> viewModel.updateStep(null)
        }
    }
}

/**
 * The answers with a value: [kind] 2 the alliance the server gave, 3 its failure, 4 a failed name
 * save, 5 a failed avatar upload.
 */
class OnboardingListener(val viewModel: OnboardingViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                // The server's alliance replaces the pick shown until now.
                viewModel.setState(viewModel.uiState.value.copy(selectedAlliance = value as Alliance))
                viewModel.updateStep(Pair(StepType.CHOOSE_ALLIANCE, LoadState.DEFAULT))
            }
            else -> {
                // Any kind other than 2, 3 or 4 counts as an avatar failure.
                val step = when (kind) {
                    3 -> StepType.CHOOSE_ALLIANCE
                    4 -> StepType.CONFIRM_NAME
                    else -> StepType.UPLOAD_AVATAR
                }
                viewModel.updateStep(Pair(step, LoadState.ERROR))
                // value must be a Throwable for these kinds, or the cast throws.
                viewModel.errorHandler.handleError(value as Throwable)
            }
        }
    }
}

/** The failures: [kind] 0 of the name confirmation, 1 of the completion. */
class OnboardingAction(val viewModel: OnboardingViewModel, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Any kind other than 0 reports the error without changing the step.
        if (kind == 0) viewModel.updateStep(Pair(StepType.CONFIRM_NAME, LoadState.ERROR))
        viewModel.errorHandler.handleError(error)
    }
}
