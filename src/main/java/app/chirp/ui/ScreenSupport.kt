package app.chirp.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.onboarding.OnboardingState
import app.onboarding.OnboardingStep
import app.onboarding.steps.Action
import kotlinx.coroutines.flow.StateFlow

// Names the other parts of this package read.

/** The view model's state as PermissionAction reads it (viewModel.uiState()). */
internal operator fun StateFlow<OnboardingState>.invoke(): OnboardingState = value

/** The step on screen under the names of the permission pages. */
internal val OnboardingState.step: OnboardingStep
    get() = when (currentStep.type) {
        // The network-access and all-permissions steps both show the Bluetooth page; every other
        // step maps to WELCOME.
        Action.REQUEST_GEOLOCATION -> OnboardingStep.LOCATION
        Action.REQUEST_NETWORK_ACCESS, Action.REQUEST_ALL_PERMISSIONS -> OnboardingStep.BLUETOOTH
        else -> OnboardingStep.WELCOME
    }

/** The composer's inserting and compound key hash, under the short names ComposableContent reads. */
internal val O.p_2.O_3: Boolean get() = o_3
internal val O.p_2.P_3: Int get() = p_3

/** A text style in a colour of ui.theme.AppColors (packed in a long). */
internal fun TextStyle.copy(color: Long): TextStyle = copy(color = androidx.compose.ui.graphics.Color(color.toULong()))

/** The placeholder of a text field (ComposableContent; no screen). */
class PlaceholderHint(val hint: String, val modifier: Modifier, val style: I0.J, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Runs the text directly with the composer it is given, passing 0 as changed, so no
        // argument is treated as unchanged.
        val body: @androidx.compose.runtime.Composable () -> Unit = { Text(hint, modifier, style = style.style) }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}

/** The trailing slot of a text field (ComposableContent; no screen): empty. */
class FieldTrailing(val modifier: Modifier, val kind: Int, val style: I0.J) : (Any?, Any?) -> Any? {
    /**
     * Draws nothing, whatever composer it is called with.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The text field's container (ComposableContent; no screen): none. */
object FieldParts {
    @JvmField
    val container = W.a_2(-1, EmptyComposable.INSTANCE, false)
}

/** PermissionResultHandler under the name PermissionScreenLambda builds, for any one-argument callback. */
class PermissionsResultCallback(branch: Int, callback: (Any?) -> Any?) :
    functions.BooleanAction by PermissionResultHandler(branch, Forward(callback)), p8.c_2<Any?, Any?> {
    private class Forward(val callback: (Any?) -> Any?) : functions.BooleanAction {
        /**
         * Passes the value through and returns whatever the callback returns.
         */
        override fun invoke(p1: Any?): Any? = callback(p1)
    }
}

/**
 * The permission list's continue: without the terms and data-storage consents the privacy page opens;
 * then Android is asked for what is not granted yet, else the onboarding goes on.
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
internal fun OnboardingState.onContinue(consent: consent.ConsentState, onPrivacyClick: () -> Unit, onContinueClick: () -> Unit) {
    // == true makes a missing or null entry count as not consented.
    val consented = selectedPermissions[app.onboarding.PermissionType.TERMS_OF_USE] == true &&
        selectedPermissions[app.onboarding.PermissionType.DATA_STORAGE] == true
    // Order matters. Consent is checked before the system permissions, so Android's request never
    // opens until both consents are given.
    when {
        !consented -> onPrivacyClick()
        consent.allPermissionsGranted -> onContinueClick()
        else -> consent.launchMultiplePermissionRequest()
    }
}
