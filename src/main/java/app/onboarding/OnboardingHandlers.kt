package app.onboarding

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.common.UriCommand
import app.navigation.command.NavigationCommand
import app.onboarding.steps.Action
import app.settings.SettingsStore
import entity.Alliance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// What the onboarding screen's controls call on its view model.

/** The nickname typed into the terminal; [submitted] when the keyboard's done key was pressed. */
fun OnboardingViewModel.onTerminalInput(text: String, submitted: Boolean) {
    setState(uiState.value.copy(nickname = text, terminalErrorResId = null))
    // Read after setState, so the check sees the new nickname; the done key on an invalid name
    // does nothing.
    if (submitted && uiState.value.isNextEnabled) onButtonClick()
}

/** Closes the permission dialog or the extra step, else goes back to a previous plain page. */
fun OnboardingViewModel.onBack() {
    val state = uiState.value
    val index = state.currentStepIndex
    // The order sets priority: the extra step closes before the dialog, and each press does one
    // thing.
    when {
        state.extraStep != null -> setState(state.copy(extraStep = null))
        state.showPermissionDialog -> setState(state.copy(showPermissionDialog = false))
        // Going back is refused while a step is loading or when the previous step cannot advance.
        index > 0 && state.steps[index - 1].canAdvance && stepLoading.value == null ->
            setState(state.copy(currentStepIndex = index - 1, terminalErrorResId = null))
    }
}

fun OnboardingViewModel.onNext(force: Boolean) = advance(force)

/** Runs the action of the step on screen. */
fun OnboardingViewModel.onButtonClick() {
    val state = uiState.value
    when (state.currentStep.type) {
        Action.REQUEST_ALL_PERMISSIONS -> setState(state.copy(showPermissionDialog = true))
        // The name check is network work, so it runs on IO.
        Action.CONFIRM_NAME -> viewModelScope.launch(Dispatchers.IO) { ConfirmNameJob(this@onButtonClick)(this) }
        // With no picked image the upload is skipped and the step moves on.
        Action.UPLOAD_AVATAR -> if (state.avatarUri == Uri.EMPTY) advance(true) else saveAvatar()
        // With no alliance yet the server is asked for one; otherwise the step just advances.
        Action.CHOOSE_ALLIANCE -> if (state.selectedAlliance == Alliance.UNKNOWN) chooseAlliance() else advance(true)
        // The last step navigates, which runs on the main thread.
        Action.ENTER_THE_KAGE -> viewModelScope.launch { EnterTheKageJob(this@onButtonClick)(this) }
        else -> advance(true)
    }
}

fun OnboardingViewModel.onPermissionChecked(type: PermissionType) {
    val state = uiState.value
    val selected = state.selectedPermissions.toMutableMap()
    // A missing entry counts as unticked, so the first tap sets it to true.
    selected[type] = selected[type] != true
    setState(state.copy(selectedPermissions = selected))
}

/** The dialog's consents are given: the screen now asks Android for the chosen permissions. */
fun OnboardingViewModel.onPermissionRequest() {
    // waitingForPermission lets the later grant or refusal advance the step.
    setState(uiState.value.copy(showPermissionDialog = false, waitingForPermission = true))
}

/**
 * A permission was refused. The onboarding goes on without it: at the end the permission screen
 * asks again for what is still missing.
 */
fun OnboardingViewModel.onRevokedPermission(permission: String) {
    val state = uiState.value
    // Any permission other than these two is taken as Bluetooth.
    val type = when (permission) {
        android.Manifest.permission.ACCESS_FINE_LOCATION -> PermissionType.LOCATION
        android.Manifest.permission.POST_NOTIFICATIONS -> PermissionType.NOTIFICATIONS
        else -> PermissionType.BLUETOOTH
    }
    setState(state.copy(selectedPermissions = state.selectedPermissions + (type to false)))
    // Advances even on a refusal, because the request has been answered.
    if (state.waitingForPermission) advance(true)
}

fun OnboardingViewModel.onGrantedPermissions() {
    if (uiState.value.waitingForPermission) advance(true)
}

fun OnboardingViewModel.onImageUploaded(uri: Uri?) {
    // A cancelled pick gives null and keeps the current image.
    if (uri != null) setState(uiState.value.copy(avatarUri = uri, terminalErrorResId = null))
}

fun OnboardingViewModel.onImageRemoved() {
    // Uri.EMPTY marks no image, which onButtonClick treats as skipping the upload.
    setState(uiState.value.copy(avatarUri = Uri.EMPTY, terminalErrorResId = null))
}

/** The user's pick is shown until the server answers with the alliance it assigns. */
fun OnboardingViewModel.onAllianceChoose(alliance: Alliance) {
    setState(uiState.value.copy(selectedAlliance = alliance))
    chooseAlliance()
}

fun OnboardingViewModel.onSoundTap() {
    val enabled = !uiState.value.soundEnabled
    // Saved at once, so the choice outlasts the onboarding.
    SettingsStore(1).saveSoundEnabled(enabled)
    setState(uiState.value.copy(soundEnabled = enabled))
}

fun OnboardingViewModel.onTermsOfUseClick() = openPage(TERMS_OF_USE_URL)

fun OnboardingViewModel.onDataStorageClick() = openPage(DATA_STORAGE_URL)

private fun OnboardingViewModel.openPage(url: String) {
    router.navigate(NavigationCommand(null, UriCommand(9, Uri.parse(url)), null))
}

private const val TERMS_OF_USE_URL = "https://app.example/terms-of-use"
private const val DATA_STORAGE_URL = "https://app.example/data-storage"
