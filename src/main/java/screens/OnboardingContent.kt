package screens

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.loading.LoadState
import app.onboarding.OnboardingState
import app.onboarding.PermissionType
import app.onboarding.steps.Action
import app.onboarding.steps.Instruction
import app.steps.StepType
import app.ui.style.Tag
import coil3.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import entity.Alliance
import io.chirp.kage.R
import theme.BackgroundColor
import theme.SecondaryTextColor

/**
 * The onboarding: the terminal lines and message of the current step, the control the step needs
 * (nickname, avatar, alliance), its button, and the permission dialog. A tap on a plain page goes
 * on to the next one.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingContent(
    state: OnboardingState,
    loading: Pair<StepType, LoadState>?,
    onTerminalInput: (String, Boolean) -> Unit,
    onBack: () -> Unit,
    onNext: (Boolean) -> Unit,
    onButtonClick: () -> Unit,
    onPermissionChecked: (PermissionType) -> Unit,
    onPermissionRequest: () -> Unit,
    onRevokedPermission: (String) -> Unit,
    onGrantedPermissions: () -> Unit,
    onImageUploaded: (Uri?) -> Unit,
    onImageRemoved: () -> Unit,
    onAllianceChoose: (Alliance) -> Unit,
    onSoundTap: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onDataStorageClick: () -> Unit,
) {
    // Only the step's type and its lines, message and hint are read here; the rest comes from
    // state.
    val step = state.currentStep
    // The load state counts only when it belongs to the step shown; a load of another step, or
    // none, leaves this null, so the button stays enabled and keeps its label.
    val stepLoad = loading?.takeIf { it.first == step.type }?.second

    // The Android permissions behind the consents given in the dialog.
    val permissionsState = rememberMultiplePermissionsState(androidPermissions(state.selectedPermissions)) { results ->
        results.filterValues { granted -> !granted }.keys.forEach(onRevokedPermission)
    }
    // Keyed on waitingForPermission only, so the system request is launched once per change; when
    // everything is already granted, nothing is asked and the next effect reports the grant.
    LaunchedEffect(state.waitingForPermission) {
        if (state.waitingForPermission && !permissionsState.allPermissionsGranted) permissionsState.launchMultiplePermissionRequest()
    }
    // Also when the access is granted later, in the app's settings.
    LaunchedEffect(state.waitingForPermission, permissionsState.allPermissionsGranted) {
        // Keyed on both values, so the grant is reported when it arrives while waiting, not on
        // every recomposition.
        if (state.waitingForPermission && permissionsState.allPermissionsGranted) onGrantedPermissions()
    }

    // The system back goes to onBack; the permission dialog's dismiss calls the same onBack.
    BackHandler(onBack = onBack)
    // No ripple on the page; a tap that no control consumes goes to onNext(false), while the
    // button, fields and switches take their own taps.
    Box(
        Modifier
            .fillMaxSize()
            .background(BackgroundColor)
            .statusBarsPadding()
            .navigationBarsPadding()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onNext(false) },
    ) {
        // Scrolls so long instruction lists and the pickers stay reachable on small screens.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 22.dp),
        ) {
            // The weighted spacer pushes the sound toggle to the right edge.
            Row(Modifier.fillMaxWidth()) {
                Spacer(Modifier.weight(1f))
                TextButton(onClick = onSoundTap) {
                    // The label shows the current sound state, not the state a tap would switch
                    // to.
                    Text(stringResource(if (state.soundEnabled) R.string.onboarding_sound_on else R.string.onboarding_sound_off))
                }
            }
            step.instructions.forEach { TerminalLine(it) }
            state.getStepMessage()?.let {
                Spacer(Modifier.height(16.dp))
                Text(it, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onBackground)
            }
            Spacer(Modifier.height(16.dp))
            when (step.type) {
                // Each edit goes to onTerminalInput with false; the keyboard's Done sends the
                // current nickname with true.
                Action.CONFIRM_NAME -> OutlinedTextField(
                    value = state.nickname,
                    onValueChange = { onTerminalInput(it, false) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.onboarding_nickname_label)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onTerminalInput(state.nickname, true) }),
                )
                Action.UPLOAD_AVATAR -> AvatarPicker(state.avatarUri, onImageUploaded, onImageRemoved)
                Action.CHOOSE_ALLIANCE -> AlliancePicker(state.selectedAlliance, onAllianceChoose)
                else -> Unit
            }
            // A step error from the state and a failed load of this step can both show, one under
            // the other.
            state.terminalErrorResId?.let {
                Text(stringResource(it), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp))
            }
            // Only a failed load of the step shown gets this message.
            if (stepLoad == LoadState.ERROR) {
                Text(stringResource(R.string.onboarding_error), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp))
            }
            Spacer(Modifier.height(32.dp))
            // A plain page has no button: a tap anywhere goes on.
            if (step.hint != null || step.action != null) {
                // Disabled while this step loads, so it can't be tapped again until the load ends;
                // the spinner replaces the label, and without a hint the label is the generic
                // continue text.
                Button(
                    onClick = onButtonClick,
                    enabled = state.isNextEnabled && stepLoad != LoadState.LOADING,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    if (stepLoad == LoadState.LOADING) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    else Text(step.hint?.text ?: stringResource(R.string.onboarding_button_continue), textAlign = TextAlign.Center)
                }
            }
        }
        // Shown above the page; the page keeps its state underneath.
        if (state.showPermissionDialog) {
            PermissionDialog(state, onPermissionChecked, onPermissionRequest, onTermsOfUseClick, onDataStorageClick, onBack)
        }
    }
}

/** A line of the terminal: ticked when done, in the accent colour when highlighted, with the cursor if tagged. */
@Composable
private fun TerminalLine(line: Instruction) {
    // A checked line "Scan" tagged with the cursor reads "✓ Scan_"; an unchecked one without the
    // tag reads "> Scan".
    val mark = if (line.checked) "✓ " else "> "
    val cursor = if (line.tag == Tag.CURSOR) "_" else ""
    Text(
        text = mark + line.text + cursor,
        style = MaterialTheme.typography.bodyMedium,
        color = if (line.highlight) MaterialTheme.colorScheme.primary else SecondaryTextColor,
        modifier = Modifier.padding(vertical = 2.dp),
    )
}

/**
 * The avatar preview with its remove button, and a button that opens the system photo picker for
 * images only.
 */
@Composable
private fun AvatarPicker(avatarUri: Uri, onImageUploaded: (Uri?) -> Unit, onImageRemoved: () -> Unit) {
    // The picker gives null when the user backs out without a pick; onImageUploaded receives that
    // null too.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), onImageUploaded)
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Uri.EMPTY means no avatar, so the preview and the remove button show only for a chosen
        // one.
        if (avatarUri != Uri.EMPTY) {
            AsyncImage(model = avatarUri, contentDescription = null, modifier = Modifier.size(120.dp).clip(CircleShape))
            TextButton(onClick = onImageRemoved) { Text(stringResource(R.string.onboarding_remove_avatar)) }
        }
        OutlinedButton(onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
            Text(stringResource(R.string.onboarding_choose_avatar))
        }
    }
}

/** The alliances to join; the server's answer replaces the pick. */
@Composable
private fun AlliancePicker(selected: Alliance, onAllianceChoose: (Alliance) -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // UNKNOWN means nothing is chosen, so it is never offered; once one alliance is chosen,
        // every button is disabled.
        Alliance.entries.filter { it != Alliance.UNKNOWN }.forEach { alliance ->
            OutlinedButton(onClick = { onAllianceChoose(alliance) }, enabled = selected == Alliance.UNKNOWN) {
                // The tick marks the chosen alliance among the disabled buttons.
                Text(if (alliance == selected) "✓ " + alliance.name else alliance.name)
            }
        }
    }
}

/** The consents: location, Bluetooth, the terms of use, the data storage, and notifications on Android 13+. */
@Composable
private fun PermissionDialog(
    state: OnboardingState,
    onPermissionChecked: (PermissionType) -> Unit,
    onPermissionRequest: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onDataStorageClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Back or a tap outside the dialog calls onBack.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp)) {
                Text(stringResource(R.string.permissions_title), style = MaterialTheme.typography.titleMedium)
                ConsentRow(state, PermissionType.LOCATION, R.string.permission_location, R.string.permission_location_description, null, onPermissionChecked)
                ConsentRow(state, PermissionType.BLUETOOTH, R.string.permission_bluetooth, R.string.permission_bluetooth_description, null, onPermissionChecked)
                ConsentRow(state, PermissionType.TERMS_OF_USE, R.string.permission_terms, R.string.permission_terms_description, onTermsOfUseClick, onPermissionChecked)
                ConsentRow(state, PermissionType.DATA_STORAGE, R.string.permission_data, R.string.permission_data_description, onDataStorageClick, onPermissionChecked)
                // POST_NOTIFICATIONS is a runtime permission only from Android 13, so the consent
                // is offered only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ConsentRow(state, PermissionType.NOTIFICATIONS, R.string.permission_notifications, R.string.permission_notifications_description, null, onPermissionChecked)
                }
                Spacer(Modifier.height(20.dp))
                // Continue stays disabled until the state allows going on.
                Button(onClick = onPermissionRequest, enabled = state.isNextEnabled, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.onboarding_button_continue))
                }
            }
        }
    }
}

/** One consent with its switch; the title of a document consent opens the document. */
@Composable
private fun ConsentRow(
    state: OnboardingState,
    type: PermissionType,
    title: Int,
    description: Int,
    onTitleClick: (() -> Unit)?,
    onPermissionChecked: (PermissionType) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // Only document consents get a clickable title; the others stay plain text.
            val titleModifier = if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier
            Text(stringResource(title), style = MaterialTheme.typography.titleSmall, modifier = titleModifier)
            Text(stringResource(description), style = MaterialTheme.typography.bodySmall)
        }
        // A missing entry counts as off; a toggle reports only the type, and the state decides the
        // new value.
        Switch(checked = state.selectedPermissions[type] == true, onCheckedChange = { onPermissionChecked(type) })
    }
}

/** The Android permissions of the consents given: location, Bluetooth (three on Android 12+), notifications on 13+. */
private fun androidPermissions(selected: Map<PermissionType, Boolean>): List<String> = buildList {
    // Only consents switched on add permissions; an empty map gives an empty list.
    if (selected[PermissionType.LOCATION] == true) add(Manifest.permission.ACCESS_FINE_LOCATION)
    if (selected[PermissionType.BLUETOOTH] == true) {
        // From Android 12 scanning and connecting are runtime permissions of their own; before
        // that, the install-time BLUETOOTH permission is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(Manifest.permission.BLUETOOTH_CONNECT)
            add(Manifest.permission.BLUETOOTH_SCAN)
        } else {
            add(Manifest.permission.BLUETOOTH)
        }
    }
    // Only on 13+, matching the dialog, which offers this consent only there.
    if (selected[PermissionType.NOTIFICATIONS] == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
}
