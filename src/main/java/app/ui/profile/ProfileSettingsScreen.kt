/*
 * Hosts the profile settings UI as a Compose screen. setupContent reads the view model's current
 * UI state and passes it, with the sounds, to ProfileScreen. Every user action except adding a
 * device is routed to a view-model method reference. The view model is created through
 * ViewModelLazy on first access.
 */
package app.ui.profile
import io.chirp.kage.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.holder.ViewModelLazy
import app.ui.DispatchLambda
import app.ui.actions.SwitchProvider
import app.ui.actions.ViewModelAccessor
import app.ui.host.ComposeScreenFragment

class ProfileSettingsScreen : ComposeScreenFragment() {

    private val dispatch = DispatchLambda(21, this)

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so this holder must only be touched from
     * one thread.
     */
    private val lazyHolder = lazy(LazyThreadSafetyMode.NONE, DispatchLambda(22, dispatch))

    /**
     * Delegated property: the view model is not built until something first reads it.
     */
    val viewModel: ProfileViewModel by ViewModelLazy(
        ProfileViewModel::class,
        ViewModelAccessor(lazyHolder, 6),
        SwitchProvider(8),
        ViewModelAccessor(lazyHolder, 7)
    )

    @Composable
    override fun setupContent() {
        // collectAsState subscribes to uiState, so each new emission recomposes this content with
        // the fresh value.
        val state = viewModel.uiState.collectAsState().value
        ProfileScreen(
            sounds = viewModel.sounds,
            viewState = state,
            onNicknameChanged = viewModel::onNicknameChanged,
            onDeleteAvatarRequested = viewModel::deleteAvatar,
            onSaveNewNickname = viewModel::saveNewNickName,
            onAvatarUploadRequested = viewModel::setAvatar,
            onCloseDialog = viewModel::dialogClose,
            onSoundTap = viewModel::onSoundTap,
            onSoundLevelChange = viewModel::onSoundChange,
            onDeleteAccount = viewModel::deleteAccount,
            onAddDevice = { pop(R.id.addDeviceScreen) },
            onDataStorageClick = viewModel::onDataStorageClicked,
            onTermsOfUseClick = viewModel::onTermsOfUseClicked
        )
    }
}
