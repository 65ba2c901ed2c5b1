package app.ui.profile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.picker.pickRequest
import app.toolbar.AudioPickerContent
import app.toolbar.UriResultHandler
import app.ui.actions.SoundEntry
import io.chirp.kage.R
import ui.avatar.PlayerAvatar
import ui.button.PrimaryButton

/**
 * The profile settings: the avatar (picked, then uploaded; or deleted), the nickname and its save, the
 * click sound's switch and level, adding a device, the terms and data-storage links and deleting the
 * account. The saved or failed nickname shows in a dialog.
 */
@Composable
fun ProfileScreen(
    sounds: List<SoundEntry>,
    viewState: ProfileState,
    onNicknameChanged: (String) -> Unit,
    onDeleteAvatarRequested: () -> Unit,
    onSaveNewNickname: () -> Unit,
    onAvatarUploadRequested: (Uri) -> Unit,
    onCloseDialog: () -> Unit,
    onSoundTap: () -> Unit,
    onSoundLevelChange: (Float) -> Unit,
    onDeleteAccount: () -> Unit,
    onAddDevice: () -> Unit,
    onDataStorageClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
) {
    // remember, not rememberSaveable, so a configuration change clears the picked image.
    val picked = remember { mutableStateOf<Uri?>(null) }
    val pickedName = remember { mutableStateOf("") }
    val selected = remember { mutableStateOf(false) }
    // The handler is remembered once and keeps the first picked, pickedName and selected states.
    // It sets picked to the chosen uri.
    val onPicked = remember { UriResultHandler({ uri: Uri -> picked.value = uri }, pickedName, selected, 0) }
    // GetContent gives null when the picker is cancelled, and the result is passed on to onPicked
    // as it is.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onPicked(it) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The avatar is 120dp. The delete button only shows when there is an avatar url.
        PlayerAvatar(Modifier.size(120.dp), viewState.avatarUrl, null)
        if (viewState.avatarUrl != null) {
            TextButton(onClick = onDeleteAvatarRequested) { Text(stringResource(R.string.profile_settings_delete_avatar)) }
        }
        // The picker is launched with pickRequest(). An upload is requested with the picked uri,
        // and its button state and error come from viewState.
        AudioPickerContent(
            uri = picked.value,
            onCall = launcher,
            selection = viewState.uploadNewAvatarButtonState,
            displayTime = pickedName.value,
            onSelectPlayer = { launcher.launch(pickRequest()) },
            openEmoji = { uri, _ -> onAvatarUploadRequested(uri) },
            context = LocalContext.current,
            player = viewState.uploadNewAvatarError,
            loadingVisible = selected,
            valueAudio = pickedName,
        )
        // The field shows viewState.nickname, so typed text appears only once onNicknameChanged
        // has updated the state.
        OutlinedTextField(
            value = viewState.nickname,
            onValueChange = onNicknameChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.profile_settings_nickname)) },
            singleLine = true,
        )
        // This button has no enabled state of its own; onSaveNewNickname is called on every tap.
        PrimaryButton(stringResource(R.string.profile_settings_save_nickname), onClick = onSaveNewNickname)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.profile_settings_sound), Modifier.weight(1f))
            // The switch's new value is dropped; onSoundTap is expected to flip soundEnabled.
            Switch(checked = viewState.soundEnabled, onCheckedChange = { onSoundTap() })
        }
        // The slider only shows while sound is on, with the Slider's default range of 0 to 1.
        if (viewState.soundEnabled) Slider(value = viewState.soundLevel, onValueChange = onSoundLevelChange)
        TextButton(onClick = onAddDevice) { Text(stringResource(R.string.profile_settings_add_device)) }
        TextButton(onClick = onTermsOfUseClick) { Text(stringResource(R.string.profile_settings_terms_of_use)) }
        TextButton(onClick = onDataStorageClick) { Text(stringResource(R.string.profile_settings_data_storage)) }
        PrimaryButton(
            stringResource(R.string.profile_settings_delete_account),
            style = viewState.deleteAccountButtonState,
            onClick = onDeleteAccount,
        )
    }
    // Success is checked first, so with both flags set the saved message shows. Dismissing the
    // dialog and pressing OK both call onCloseDialog.
    if (viewState.editNicknameSuccess || viewState.editNicknameError) {
        AlertDialog(
            onDismissRequest = onCloseDialog,
            confirmButton = { TextButton(onClick = onCloseDialog) { Text(stringResource(android.R.string.ok)) } },
            text = {
                Text(
                    stringResource(
                        if (viewState.editNicknameSuccess) R.string.profile_settings_nickname_saved
                        else R.string.profile_settings_nickname_not_saved,
                    ),
                )
            },
        )
    }
}
