/*
 * Holds the onboarding state, the list state and the callbacks of one step details screen, and
 * when invoked with a modifier draws StepDetailsContent with them.
 */
package app.chirp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboarding.OnboardingState
import app.typing.ActionCallback
import app.typing.BooleanAction
import app.typing.ComposableLambda
import app.typing.ConsentState
import app.typing.StateHolder
import steps.StepDetailsContent

class StepDetailsLayout(
    val cardState: OnboardingState,
    val listState: StateHolder,
    val info: ComposableLambda,
    val onProvideContent: BooleanAction,
    val onPrimaryAction: ActionCallback,
    val onProceed: BooleanAction,
    val onBack: ActionCallback,
    val onDetails: ActionCallback,
    val consentState: ConsentState,
    val onOptionSelected: BooleanAction,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The step shown is read from cardState.currentStep on each composition, not fixed at
        // construction, and consentState is passed as the onError argument.
        StepDetailsContent(
            modifier = modifier,
            onboardingState = cardState,
            listState = listState,
            step = cardState.currentStep,
            onInfo = info,
            onProvideContent = onProvideContent,
            onPrimaryAction = onPrimaryAction,
            onProceed = onProceed,
            onBack = onBack,
            onDetails = onDetails,
            onError = consentState,
            onOptionSelected = onOptionSelected,
        )
    }
}
