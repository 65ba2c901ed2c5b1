/*
 * Packs two unrelated no-argument callbacks into one class that keeps its inputs in four untyped
 * slots plus a Boolean state, with mode recording which constructor ran. invoke casts the slots
 * back according to mode, so each slot's type is fixed by its constructor, and a mode that does
 * not match the stored values fails with ClassCastException. Mode 0 acts as a click handler and
 * returns Unit; mode 1 builds and returns a clickable Modifier.
 */
package app.toolbar
import io.chirp.kage.R
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.login.ReleasePlayerAction
import app.picker.PickRequest
import app.picker.pickRequest

/**
 * 两种无参回调共用一个类：
 * - mode 0：按钮点击；未选中时拉起文件选择，否则把 URI 和标签交给上层回调；
 * - mode 1：生成带点击处理的 Modifier，点击时交给播放器相关动作处理。
 */
class StartPickerAction : () -> Any {
    @JvmField val mode: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val state: MutableState<Boolean>

    constructor(
        launchPicker: ActivityResultLauncher<PickRequest>,
        onUrlSelected: (Uri, String) -> Unit,
        selection: Uri,
        context: Context,
        restoreChecked: MutableState<Boolean>
    ) {
        mode = 0
        first = launchPicker
        second = onUrlSelected
        third = selection
        fourth = context
        state = restoreChecked
    }

    constructor(
        interactionSource: MutableInteractionSource,
        indication: Indication,
        enabledState: MutableState<Boolean>,
        mediaPlayer: MediaPlayer,
        onRelease: () -> Unit
    ) {
        mode = 1
        first = interactionSource
        second = indication
        state = enabledState
        third = mediaPlayer
        fourth = onRelease
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Mode 0 example: with state false the picker is launched with a new pickRequest(); with
        // state true the context supplies the label_remote_audio string and second receives
        // (third, label).
        when (mode) {
            0 -> {
                if (!state.value) {
                    (first as ActivityResultLauncher<PickRequest>).launch(pickRequest())
                } else {
                    val label = (fourth as Context).getString(R.string.label_remote_audio)
                    (second as (Uri, String) -> Unit).invoke(third as Uri, label)
                }
                return Unit
            }
            else -> {
                // enabled is read once, when invoke runs, so a later change to the state takes
                // effect only after another invoke. Each click builds and runs a fresh
                // ReleasePlayerAction.
                return Modifier.clickable(
                    interactionSource = first as MutableInteractionSource,
                    indication = second as Indication,
                    enabled = state.value,
                    onClick = { ReleasePlayerAction(third as MediaPlayer, fourth as () -> Unit, 4).invoke() }
                )
            }
        }
    }
}
