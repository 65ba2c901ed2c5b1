/*
 * Immutable snapshot of the onboarding screen. The current step is chosen from the step list or an
 * overriding extra step, and whether Next is enabled depends on that step's type, the permission
 * selections or the nickname. The confirm-name message is filled in with the nickname.
 */
package app.onboarding

import android.net.Uri
import app.dialog.PermissionDialog
import entity.Alliance
import steps.OnboardingStep
import steps.OnboardingStepType

data class OnboardingState(
    val steps: List<OnboardingStep>,
    val extraStep: OnboardingStep?,
    val currentStepIndex: Int,
    @JvmField val showPermissionDialog: Boolean,
    @JvmField val selectedPermissions: Map<PermissionType, Boolean>,
    @JvmField val waitingForPermission: Boolean,
    val nickname: String,
    val terminalErrorResId: Int?,
    val avatarUri: Uri,
    val selectedAlliance: Alliance,
    val soundEnabled: Boolean,
    // The dialog and previous avatar that ReferenceAdapter's handlers set.
    val pendingDialog: PermissionDialog? = null,
    val previousAvatar: Uri? = null,
) {

    /**
     * A non-null `extraStep` takes precedence over the list. Otherwise `currentStepIndex` must be
     * inside `steps` or this throws.
     */
    val currentStep get() = extraStep ?: steps[currentStepIndex]

    val isNextEnabled get() : Boolean {
        // Ordinal 1 needs all four permissions to be true while the dialog is shown. For example,
        // LOCATION true with BLUETOOTH missing gives false. Ordinal 4 needs a nickname and no
        // error.
        return when(currentStep.type.ordinal) {
            1 -> !showPermissionDialog || (
                selectedPermissions[PermissionType.LOCATION] == true &&
                selectedPermissions[PermissionType.BLUETOOTH] == true &&
                selectedPermissions[PermissionType.TERMS_OF_USE] == true &&
                selectedPermissions[PermissionType.DATA_STORAGE] == true)
            4 -> nickname.isNotEmpty() && terminalErrorResId == null
            else -> true
        }
    }

    fun getStepMessage(): String? {
        return currentStep.message?.let { message ->
            when(currentStep.type) {
                // The message is used as a format string with the nickname as its single argument.
                OnboardingStepType.CONFIRM_NAME -> String.format(message, nickname)
                else -> message
            }
        }
    }

    /**
     * `pendingDialog` and `previousAvatar` are left out of this text, unlike the generated
     * data-class form.
     */
    override fun toString(): String {
        return "State(steps=" + steps + ", extraStep=" + extraStep + ", currentStepIndex=" + currentStepIndex +
            ", showPermissionDialog=" + showPermissionDialog + ", selectedPermissions=" + selectedPermissions +
            ", waitingForPermission=" + waitingForPermission + ", nickname=" + nickname +
            ", terminalErrorResId=" + terminalErrorResId + ", avatarUri=" + avatarUri +
            ", selectedAlliance=" + selectedAlliance + ", soundEnabled=" + soundEnabled + ")"
    }
}
