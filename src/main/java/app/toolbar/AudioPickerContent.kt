/*
 * Renders the audio picking area as one of two layouts, chosen by whether uri is non-null and not
 * Uri.EMPTY. With no file, both a circular tap target and a button launch onCall with a fresh
 * pickRequest(). With a file, a preview is shown and loadingVisible drives the rest: it hides the
 * re-pick link and swaps the title and button label. StartPickerAction also reads loadingVisible
 * when the button is clicked, to choose between launching the picker again and handing uri to
 * openEmoji. A non-null player adds a status line at the bottom.
 */
package app.toolbar

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.profile.LoadStatus
import app.picker.PickRequest
import app.picker.pickRequest
import io.chirp.kage.R
import ui.button.ActionMode
import ui.button.PrimaryButton
import ui.button.TextLinkButton
import ui.common.VerticalSpacer
import ui.media.AudioFilePreview
import ui.theme.AccentColor
import ui.theme.StatusColor
import ui.theme.TextSecondary
import ui.theme.UploadAreaBackground

/**
 * 音频选择区域。
 * - 未选择文件：虚线圆形点击区域 + 说明文字 + 选择按钮；
 * - 已选择文件：文件预览、操作入口、标题、按钮以及可选的状态文字。
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AudioPickerContent(
    uri: Uri?,
    onCall: ActivityResultLauncher<PickRequest>,
    selection: ActionMode,
    displayTime: String,
    onSelectPlayer: () -> Unit,
    openEmoji: (Uri, String) -> Unit,
    context: Context,
    player: LoadStatus?,
    loadingVisible: MutableState<Boolean>,
    valueAudio: MutableState<String>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uri.EMPTY is treated the same as null, so an emptied selection falls back to the
        // upload-circle layout.
        if (uri != null && uri != Uri.EMPTY) {
            // 已选文件预览
            AudioFilePreview(uri = uri, name = displayTime)

            VerticalSpacer(16.dp)

            // While loadingVisible is true the link is left out of composition, so onSelectPlayer
            // cannot be reached from this screen.
            if (!loadingVisible.value) {
                TextLinkButton(
                    stringResource(R.string.avatar_picker_choose_another),
                    Modifier.align(Alignment.CenterHorizontally),
                    MaterialTheme.typography.bodyMedium,
                    ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                    onSelectPlayer
                )
            }

            VerticalSpacer(24.dp)

            // 标题
            val title = if (!loadingVisible.value) stringResource(R.string.avatar_picker_selected_title) else valueAudio.value
            // While loadingVisible is false the title is the fixed selected-file string; when it
            // is true the title shows valueAudio.value and follows that state on recomposition.
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(color = TextSecondary)
            )

            VerticalSpacer(40.dp)

            // The label only mirrors the flag; what the click does is decided inside
            // StartPickerAction mode 0, which reads the same loadingVisible: false launches the
            // picker, true calls openEmoji with uri and the label_remote_audio string.
            val buttonText = if (!loadingVisible.value) stringResource(R.string.avatar_picker_choose) else stringResource(R.string.avatar_picker_upload)
            PrimaryButton(
                text = buttonText,
                modifier = Modifier.wrapContentWidth().widthIn(min = 200.dp),
                style = selection,
                onClick = remember(onCall, openEmoji, uri, context) {
                    // remember keeps one action per combination of onCall, openEmoji, uri and
                    // context. loadingVisible is not a key because the action reads its current
                    // value on each click. The cast relies on mode 0 of StartPickerAction
                    // returning Unit.
                    StartPickerAction(onCall, openEmoji, uri, context, loadingVisible) as () -> Unit
                }
            )

            // 有状态时显示状态文字
            if (player != null) {
                VerticalSpacer(24.dp)
                // Maps the status to a message: for example, APPEND shows the same upload-failed
                // string as REFRESH, while REJECTED shows the rejected string.
                val statusText = when (player) {
                    LoadStatus.REFRESH, LoadStatus.APPEND -> stringResource(R.string.avatar_upload_failed)
                    LoadStatus.REJECTED -> stringResource(R.string.avatar_upload_rejected)
                }
                Text(
                    text = statusText,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium.copy(color = StatusColor)
                )
            }

            VerticalSpacer(24.dp)
        } else {
            // 空状态：虚线圆形点击区域
            Box(
                modifier = Modifier
                    .size(140.dp)
                    .dashedBorder(70, 1, AccentColor)
                    .clip(CircleShape)
                    .background(UploadAreaBackground)
                    .clickable { onCall.launch(pickRequest()) }
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // In the enclosing box, clickable comes before padding, so the whole 140 dp
                // circle, not just the 16 dp-inset content, launches the picker. The background
                // comes after clip, so it fills only the circle.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_avatar_upload),
                        contentDescription = null
                    )
                    VerticalSpacer(12.dp)
                    Text(
                        text = stringResource(R.string.avatar_picker_add),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium.copy(color = AccentColor)
                    )
                }
            }

            VerticalSpacer(20.dp)

            Text(
                text = stringResource(R.string.avatar_picker_description),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(color = TextSecondary)
            )

            // The button below repeats the circle's action, launching onCall with a new
            // pickRequest() without consulting loadingVisible.
            VerticalSpacer(20.dp)

            // 选择文件按钮
            PrimaryButton(
                text = stringResource(R.string.avatar_picker_choose),
                modifier = Modifier.wrapContentWidth().widthIn(min = 200.dp),
                style = selection,
                onClick = { onCall.launch(pickRequest()) }
            )

            VerticalSpacer(20.dp)

            Text(
                text = stringResource(R.string.avatar_picker_hint),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(color = TextSecondary)
            )

            VerticalSpacer(24.dp)
        }
    }
}
