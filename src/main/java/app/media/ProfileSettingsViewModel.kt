package app.media

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.api.KageApiClient
import app.bridge.ReferenceAdapter
import app.common.UriCommand
import app.environment.ConfigParams
import app.initializers.ModuleBuilder
import app.initializers.ViewModelFactoryLambda
import app.navigation.Router
import app.permissions.ErrorHandler
import app.screens.ExternalBrowserScreen
import app.session.SessionStore
import app.settings.SettingsStore
import app.sound.SoundLevel
import app.ui.ActionMode
import app.ui.actions.SoundEntry
import app.ui.host.BaseViewModel
import app.ui.profile.LoadStatus
import app.ui.profile.ProfileState
import entity.Alliance
import errors.UiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The profile settings (SwitchProvider(8) gives its factory): the nickname (edited, then saved to the
 * API), the avatar (uploaded from the picked image, or deleted), the click sound's switch and level,
 * and the terms and data-storage links.
 */
class ProfileSettingsViewModel(
    @Suppress("UNUSED_PARAMETER") configParams: ConfigParams,
    private val client: KageApiClient,
    private val errorHandler: ErrorHandler,
    private val router: Router,
) : BaseViewModel<ProfileState>(initialState()) {
    /** The sounds the player can pick; the tree names none. */
    val sounds: List<SoundEntry> = emptyList()

    /**
     * Applies change to the state current at call time and sets the result; every callback below
     * goes through it.
     */
    private fun update(change: ProfileState.() -> ProfileState) = setState(state.value.change())

    /**
     * Typing clears both the saved and the failed flags, so an earlier result's message does not
     * stay up for the new text.
     */
    fun onNicknameChanged(nickname: String) = update { copy(nickname = nickname, editNicknameSuccess = false, editNicknameError = false) }

    /** The edited nickname goes to the API; the screen tells whether it was saved. */
    fun saveNewNickName() {
        // Read before launching, so the nickname sent is the one in the state at the tap, not a
        // later edit.
        val nickname = state.value.nickname
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first callback marks success; the other three all set the failed flag, and
            // only the last also reports the error.
            client.updatePersonalName(
                nickname,
                { update { copy(editNicknameSuccess = true, editNicknameError = false) } },
                { update { copy(editNicknameError = true) } },
                { update { copy(editNicknameError = true) } },
                { error ->
                    update { copy(editNicknameError = true) }
                    errorHandler.show(UiError.from(error), false)
                },
            )
        }
    }

    /** Saves [nickname] as the new nickname (ReferenceAdapter's handler). */
    fun saveProfile(nickname: String) {
        // Order matters: the state must hold nickname before saveNewNickName reads it.
        onNicknameChanged(nickname)
        saveNewNickName()
    }

    /** The picked image is uploaded as the avatar; while it uploads the button waits. */
    fun setAvatar(uri: Uri) {
        // While the upload runs the error field is REFRESH, not null; success clears it and
        // failure sets REJECTED.
        update { copy(uploadNewAvatarButtonState = ActionMode.LOADING, uploadNewAvatarError = LoadStatus.REFRESH) }
        viewModelScope.launch(Dispatchers.IO) {
            // On success the picked local uri becomes the shown avatar, without waiting for a
            // server URL.
            client.uploadUserAvatar(
                uri,
                { update { copy(avatarUrl = uri, uploadNewAvatarButtonState = ActionMode.DEFAULT, uploadNewAvatarError = null) } },
                { update { copy(uploadNewAvatarButtonState = ActionMode.DEFAULT, uploadNewAvatarError = LoadStatus.REJECTED) } },
            )
        }
    }

    /**
     * No loading state is shown; success clears the avatar, failure reports the error and keeps
     * it.
     */
    fun deleteAvatar() {
        viewModelScope.launch(Dispatchers.IO) {
            client.deleteAvatar(
                { update { copy(avatarUrl = null) } },
                { error -> errorHandler.show(UiError.from(error), false) },
            )
        }
    }

    /** The saved or failed message is closed. */
    fun dialogClose() = update {
        // Clears every message flag at once, so closing one dialog also dismisses any other
        // pending result.
        copy(editNicknameSuccess = false, editNicknameError = false, uploadNewAvatarError = null, deleteAccountError = null)
    }

    /** The click-sound switch, stored as the sound setting that onboarding also sets. */
    fun onSoundTap() {
        // The toggled value is read back from the state on the next line, so this update must come
        // first.
        update { copy(soundEnabled = !soundEnabled) }
        SoundLevel(1).set(state.value.soundEnabled, state.value.soundLevel)
    }

    /** The level slider: the bridge's handler (ReferenceAdapter case 13) stores it, a level of 0 turning the sound off. */
    fun onSoundChange(level: Float) {
        ReferenceAdapter(1, this, ProfileSettingsViewModel::class.java, "onSoundChange", "onSoundChange(F)V", 0, 13).invoke(level)
    }

    /** The API has no call that deletes the account; the screen shows its sad face instead. */
    fun deleteAccount() = setFlag(true)

    /**
     * deleteAccount only ever passes true here.
     */
    fun setFlag(flag: Boolean) = update { copy(showSadMurray = flag) }

    fun onDataStorageClicked() = open(DATA_STORAGE_URL)

    fun onTermsOfUseClicked() = open(TERMS_OF_USE_URL)

    private fun open(url: String) {
        router.navigate(ExternalBrowserScreen(null, UriCommand(9, Uri.parse(url)), null))
    }

    companion object {
        private const val TERMS_OF_USE_URL = "https://app.example/terms-of-use"
        private const val DATA_STORAGE_URL = "https://app.example/data-storage"

        @JvmField
        val factory = ModuleBuilder(8).run {
            addInitializer(ProfileSettingsViewModel::class, ViewModelFactoryLambda(8))
            build()
        }

        /** The signed-in player's nickname, initials, avatar and alliance, and the stored sound setting. */
        private fun initialState(): ProfileState {
            // Read once, when the view model is built.
            val sound = SettingsStore(1).build()
            // With no signed-in user, nickname, initials, avatar and alliance keep ProfileState's
            // defaults; only the sound setting is loaded.
            val user = SessionStore(2).currentUser() ?: return ProfileState(soundEnabled = sound.soundEnabled, soundLevel = sound.soundLevel)
            return ProfileState(
                nickname = user.nickname.orEmpty(),
                initials = user.initials(),
                avatarUrl = user.avatarUri(),
                alliance = Alliance.fromValue(user.allianceValue),
                soundEnabled = sound.soundEnabled,
                soundLevel = sound.soundLevel,
            )
        }
    }
}
