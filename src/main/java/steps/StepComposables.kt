package steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.onboarding.OnboardingState
import app.onboarding2.OnboardingComposables
import app.steps.StepList
import app.typing.ActionCallback
import app.typing.BooleanAction
import app.typing.ComposableLambda
import app.typing.ConsentState
import app.typing.StateHolder
import p8.a_2
import p8.c_2
import p8.e_2

/**
 * The onboarding step's card and the permission consents, as Compose code calls them: the same
 * content as OnboardingComposables' StepDetailsContent and PermissionHost, in the current composition.
 */
@Composable
fun StepDetailsContent(
    modifier: Modifier,
    onboardingState: OnboardingState,
    listState: StateHolder,
    step: OnboardingStep,
    onInfo: ComposableLambda,
    onProvideContent: BooleanAction,
    onPrimaryAction: ActionCallback,
    onProceed: BooleanAction,
    onBack: ActionCallback,
    onDetails: ActionCallback,
    onError: ConsentState,
    onOptionSelected: BooleanAction,
) = OnboardingComposables.StepDetailsContent(
    a0.o_2.of(modifier), onboardingState, listState, StepList(listOf(step), false), content(onInfo),
    action(onProvideContent), action(onPrimaryAction), action(onProceed), action(onBack), action(onDetails),
    onError, action(onOptionSelected), currentComposer, 0, 0,
)

/**
 * Passes the arguments in the same order, with the current composer and 0 for both trailing ints.
 */
@Composable
fun PermissionHost(
    consentState: ConsentState,
    onboardingState: OnboardingState,
    consents: Map<*, *>,
    canContinue: Boolean,
    modifier: Modifier,
    onToggle: BooleanAction,
    onCancel: ActionCallback,
    onDone: ActionCallback,
    onLaunch: ActionCallback,
    onFinish: ActionCallback,
) = OnboardingComposables.PermissionHost(
    consentState, onboardingState, consents, canContinue, a0.o_2.of(modifier), action(onToggle),
    action(onCancel), action(onDone), action(onLaunch), action(onFinish), currentComposer, 0, 0,
)

/** The callbacks as the function objects the steps pass (p8.a_2, c_2, e_2). */
@Suppress("UNCHECKED_CAST")
private fun action(callback: ActionCallback): a_2<Any?> =
    callback as? a_2<Any?> ?: object : a_2<Any?> { override fun invoke() = callback() }

/**
 * A callback that already is a c_2 goes through as is; any other is wrapped, and the wrapper
 * forwards each call with its argument.
 */
@Suppress("UNCHECKED_CAST")
private fun action(callback: BooleanAction): c_2<Any?, Any?> =
    callback as? c_2<Any?, Any?> ?: object : c_2<Any?, Any?> { override fun invoke(p1: Any?) = callback(p1) }

/**
 * Like action: an e_2 goes through as is, and any other is wrapped, the wrapper forwarding both
 * arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun content(callback: ComposableLambda): e_2<Any?, Any?, Any?> =
    callback as? e_2<Any?, Any?, Any?> ?: object : e_2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?) = callback(p1, p2) }
