/*
 * Runs an onboarding flow: it keeps the steps and the current index in a state object, moves
 * forward through advance, and sends the nickname, alliance and avatar requests on the IO
 * dispatcher. Request outcomes come back through callback and listener objects bound to this view
 * model. stepLoading tells the screen which step's button is busy, failed or done. startIfNeeded
 * loads the game item once, suspending until the request reports, and allows another load only
 * after a failure.
 */
package app.onboarding

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.alliance.AllianceStat
import app.api.KageApiClient
import app.error.ErrorMapper
import app.files.getExtension
import app.files.getFileSize
import app.loading.LoadState
import app.navigation.Router
import app.permissions.ErrorHandler
import app.settings.SettingsReader
import app.settings.SettingsStore
import app.steps.OnboardingStep
import app.steps.StepType
import app.ui.host.BaseViewModel
import io.chirp.kage.MainApplication
import io.chirp.kage.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.ErrorLog
import util.ComposeUtil

/**
 * The starting state is index 0 of the given steps, with every permission unchecked, an empty
 * nickname and avatar, and no error; init then replaces soundEnabled.
 */
class OnboardingViewModel(val router: Router, private val chirpRepository: KageApiClient, private val gameId: String?, val errorHandler: ErrorHandler, initialSteps: List<OnboardingStep>) : BaseViewModel<OnboardingState>(OnboardingState(steps = initialSteps, extraStep = null, currentStepIndex = 0, showPermissionDialog = false, selectedPermissions = mapOf(PermissionType.LOCATION to false, PermissionType.BLUETOOTH to false, PermissionType.TERMS_OF_USE to false, PermissionType.DATA_STORAGE to false, PermissionType.NOTIFICATIONS to false), waitingForPermission = false, nickname = "", terminalErrorResId = null, avatarUri = Uri.EMPTY, selectedAlliance = AllianceStat.UNKNOWN, soundEnabled = true)) {
    /**
     * Holds null while no step is loading; updateStep writes it and advance clears it.
     */
    private val loading = MutableStateFlow<Pair<StepType, LoadState>?>(null)
    /** The step that is loading, failed or done, as the screen shows it on the step's button. */
    val stepLoading: StateFlow<Pair<StepType, LoadState>?> = loading
    private var refreshJob: Job? = null
    /**
     * Stays null until the game item request reports, and later holds its success or failure;
     * lastResult exposes it.
     */
    private var gameItemResult: Result<Any>? = null
    private var bootstrapping: Long = 0
    private val multiCount = 400L

    init {
        // Replaces the default soundEnabled of true with the stored setting.
        val settings = SettingsStore(1).build()
        setState(uiState.value.copy(soundEnabled = settings.soundEnabled))
    }

    /**
     * force skips the canAdvance check. A step must follow the current one, because
     * steps[currentStepIndex + 1] is read, and on the last step that index is out of range.
     */
    fun advance(force: Boolean) {
        if (force || uiState.value.getCurrentStep().canAdvance) {
            // Completion starts on IO when the next step is ENTER_THE_KAGE and runs alongside the
            // state change below, without being awaited.
            if (uiState.value.steps[uiState.value.currentStepIndex + 1].type == StepType.ENTER_THE_KAGE) {
                viewModelScope.launch(Dispatchers.IO) {
                    completeOnboarding(this@OnboardingViewModel)
                }
            }
            // Moving, for example from index 2 to 3, also drops the extra step, the permission
            // wait and any shown error.
            setState(uiState.value.copy(extraStep = null, currentStepIndex = uiState.value.currentStepIndex + 1, waitingForPermission = false, terminalErrorResId = null))
            updateStep(null)
        }
    }

    fun startIfNeeded() {
        if (SettingsReader(1).gameItemId() != null) {
            return
        }
        // A non-null job means a load was already started; only a failed load resets it, so the
        // flow loads again only after a failure.
        if (refreshJob != null) {
            return
        }
        // launch returns at once, so the job is stored before loadFlow runs, and a second call
        // made during the load returns early.
        refreshJob = viewModelScope.launch(Dispatchers.IO){
            loadFlow()
        }
    }

    fun updateStep(step: Pair<StepType, LoadState>?) {
        loading.value = step
    }

    fun saveNickname(nickname: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each callback and listener wraps this view model with a number, and the request
            // reports through them.
            chirpRepository.updatePersonalName(nickname, OnboardingCallback(this@OnboardingViewModel, 3), OnboardingCallback(this@OnboardingViewModel, 1), OnboardingCallback(this@OnboardingViewModel, 3), OnboardingListener(this@OnboardingViewModel, 4))
        }
    }

    fun chooseAlliance() {
        viewModelScope.launch(Dispatchers.IO) {
            // The button shows loading before the request starts, and the two listeners then
            // report the outcome.
            updateStep(Pair(StepType.CHOOSE_ALLIANCE, LoadState.LOADING))
            chirpRepository.assignAlliance(OnboardingListener(this@OnboardingViewModel, 2), OnboardingListener(this@OnboardingViewModel, 3))
        }
    }

    fun saveAvatar() {
        viewModelScope.launch(Dispatchers.IO) {
            val step = StepType.SET_UP_AVATAR
            updateStep(Pair(step, LoadState.LOADING))
            // Only JPG or PNG images of at most 5 MB are uploaded
            val unsupported = !getExtension(uiState.value.avatarUri).equals("jpg", true) && !getExtension(uiState.value.avatarUri).equals("png", true)
            val avatarUri = uiState.value.avatarUri
            val contentResolver: ContentResolver = MainApplication.instance.contentResolver
            // 5242880 bytes is 5 MB, so a 6,000,000-byte PNG is refused, and a "jpeg" extension
            // also counts as unsupported.
            if (getFileSize(contentResolver, avatarUri) <= 5242880L && !unsupported) {
                chirpRepository.uploadUserAvatar(uiState.value.avatarUri, OnboardingCallback(this@OnboardingViewModel, 4), OnboardingListener(this@OnboardingViewModel, 5))
            } else {
                // A refused file sends no request: the button goes back to DEFAULT and the upload
                // error string is shown.
                updateStep(Pair(step, LoadState.DEFAULT))
                setState(uiState.value.copy(terminalErrorResId = R.string.avatar_upload_failed))
            }
        }
    }

    /**
     * On success it returns with refreshJob still set, so the game item is not loaded again. On
     * failure it clears the job, records the error, passes the mapped error to errorHandler and
     * logs it.
     */
    private suspend fun loadFlow() {
        // Suspends until the game item request reports a result
        gameItemResult = suspendCoroutine { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                // When gameId is null the continuation resumes with a failure, so the waiting
                // jobs end.
                if (gameId != null) {
                    // Success reaches the continuation through GameItemResult, and failure goes
                    // through the lambda. A continuation may be resumed only once.
                    chirpRepository.fetchGameItem(gameId, GameItemResult(0, continuation), { continuation.resume(Result.failure(it)) })
                } else continuation.resume(Result.failure(IllegalStateException("The device has no ANDROID_ID")))
            }
        }
        val error = gameItemResult?.exceptionOrNull()
        if (error == null) {
            return
        }
        // Clearing the job lets the next startIfNeeded call retry.
        refreshJob = null
        ComposeUtil.getInstance().record(error)
        val uiError = ErrorMapper.map(error)
        this.errorHandler.handle(uiError, false)
        ErrorLog.tag(OnboardingViewModel::class.java.simpleName)
        // A null message is logged as an empty string.
        ErrorLog.error(error.localizedMessage ?: "")
    }

    // The names the onboarding jobs read.
    val repository get() = chirpRepository
    val lastResult get() = gameItemResult
    val permissionJob get() = refreshJob

    companion object {
        @JvmField val factory = viewModelFactory {
            initializer { createOnboardingViewModel() }
        }
    }
}
