/*
 * Holds the main screen's state: which header keys are shown, which permission dialogs are open,
 * and the selected leaderboard screen. A thread-safe set of pending requests records missing
 * grants and switched-off adapters. The permission result methods, the permission manager's flows
 * and the combined adapter flow all edit this set and then recompute the header keys through
 * updateState. onHeaderKeyClicked reads the same set to choose which dialog or system screen to
 * open. On creation the class also starts background jobs that upload unsent scans, create a game
 * item when no session is stored, and forward repository errors.
 */
package app.main2

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.api.ApiRepository
import app.api.TwitterRepository
import app.bluetooth.BluetoothManager
import app.coroutines.DatabaseHelper
import app.header.HeaderKey
import app.location.LocationManager
import app.mqtt.MqttUseCase
import app.navigation.Router
import app.network.NetworkConnectionManager
import app.permissions.ErrorHandler
import app.permissions.PermissionChecks
import app.permissions.PermissionManager
import app.receivers.ReceiverRegistrar
import app.screens.ExternalBrowserScreen
import app.session.SessionStore
import app.storage.AppPreferences
import app.ui.host.BaseViewModel
import io.chirp.kage.MainApplication
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import version.VersionService

class MainViewModel(
    val token: String?,
    val router: Router,
    val databaseHelper: DatabaseHelper,
    val chirpRepository: ApiRepository,
    twitterRepository: TwitterRepository,
    val appBluetoothManager: BluetoothManager,
    val appLocationManager: LocationManager,
    val permissionManager: PermissionManager,
    val networkConnectionManager: NetworkConnectionManager,
    val mqttUseCase: MqttUseCase,
    val errorHandler: ErrorHandler
) : BaseViewModel<MainUiState>(MainUiState(emptySet(), false, false, false, LeaderboardType.PROFILE)) {

    /**
     * Written both from IO coroutines and from the fragment's callbacks, so it must be concurrent.
     * Adding a present entry or removing an absent one changes nothing, so the same result can be
     * reported many times.
     */
    private val pendingRequests: MutableSet<PendingRequest> = ConcurrentHashMap.newKeySet()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Called first in this coroutine, before the upload attempt below.
            FetchMqttTokenCoroutine(this@MainViewModel)
            // A failed upload is reported, and its scans stay unsent for the next start.
            runCatching { this@MainViewModel.refreshIfConnected() }.onFailure(ErrorLogger(this@MainViewModel, 1))
        }

        // The managers themselves are registered as receivers, one for adapter on/off changes and
        // one for location provider changes.
        ReceiverRegistrar.register(
            appBluetoothManager.context,
            appBluetoothManager,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        ReceiverRegistrar.register(
            appLocationManager.context,
            appLocationManager,
            IntentFilter("android.location.PROVIDERS_CHANGED")
        )

        // Tracks whether the adapters are switched on and shows the permission key while anything is missing
        combine(appBluetoothManager.state, appLocationManager.state) { bluetoothEnabled, locationEnabled ->
            if (bluetoothEnabled) pendingRequests.remove(PendingRequest.ENABLE_BLUETOOTH)
            else pendingRequests.add(PendingRequest.ENABLE_BLUETOOTH)
            // combine emits only after both flows have a value. Example: Bluetooth on and location
            // off adds ENABLE_LOCATION, so the lambda returns true and the Permission key is
            // shown.
            if (locationEnabled) pendingRequests.remove(PendingRequest.ENABLE_LOCATION)
            else pendingRequests.add(PendingRequest.ENABLE_LOCATION)
            // GRANT_NOTIFICATIONS never counts here, because the notification key is handled
            // separately.
            pendingRequests.hasActionablePermission()
        }.onEach { showPermissionKey ->
            updateState { copy(permissions = permissions.withHeaderKey(showPermissionKey, HeaderKey.Permission)) }
        }.launchIn(viewModelScope)

        // Both collectors run for the whole life of viewModelScope and feed the same result
        // methods the fragment uses, so both paths leave the set in agreement.
        viewModelScope.launch(Dispatchers.IO) {
            this@MainViewModel.observeBluetoothPermissionJob()
        }
        viewModelScope.launch(Dispatchers.IO) {
            this@MainViewModel.observeLocationPermissionJob()
        }

        // The update key is shown when the remote version is greater than the installed one
        val latestVersion = AppPreferences.getCheckVersion()?.recommended ?: ""
        val versionName = MainApplication.instance.packageManager
            .getPackageInfo(MainApplication.instance.packageName, 0).versionName
        updateState {
            // The two versions' parts are compared as numbers.
            copy(permissions = permissions.withHeaderKey(VersionService.isNewer(latestVersion, versionName), HeaderKey.UpdateAvailable))
        }
        // The game item is created only when none is stored yet, so a stored one is never
        // overwritten here.
        if (SessionStore(1).getSession() == null) {
            viewModelScope.launch(Dispatchers.IO) {
                this@MainViewModel.createGameItemJob()
            }
        }
        // Every error the repository emits is passed to the handler until the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            this@MainViewModel.observeErrorsJob()
        }
    }

    fun setScreen(navItem: LeaderboardType) {
        updateState { copy(screen = navItem) }
    }

    /**
     * Other keys are not handled here and throw, so the caller must deal with them before calling
     * this method.
     */
    fun onHeaderKeyClicked(key: HeaderKey) {
        when (key) {
            HeaderKey.Notifications -> {
                updateState { copy(showNotificationDialog = true) }
            }

            HeaderKey.Permission -> {
                // Requests are checked in a fixed priority, and only the first match acts on each
                // click. Example: Bluetooth denied and location off opens only the Bluetooth
                // dialog; the location step waits for a later click.
                if (pendingRequests.contains(PendingRequest.GRANT_BLUETOOTH)) {
                    updateState { copy(showBluetoothDialog = true) }
                } else if (pendingRequests.contains(PendingRequest.GRANT_LOCATION)) {
                    updateState { copy(showLocationDialog = true) }
                } else if (pendingRequests.contains(PendingRequest.ENABLE_BLUETOOTH)) {
                    val context = appBluetoothManager.context
                    // When the check fails, the click does nothing.
                    if (PermissionChecks.canEnableBluetooth(context)) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // Starting an activity from a context that isn't an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(enableBtIntent)
                    }
                } else if (pendingRequests.contains(PendingRequest.ENABLE_LOCATION)) {
                    val context = appLocationManager.context
                    if (PermissionChecks.canOpenLocationSettings(context)) {
                        val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(locationSettingsIntent)
                    }
                }
            }
            HeaderKey.UpdateAvailable -> {
                    // Opens the store listing through the router, with an intent built lazily by
                    // the screen.
                    val uri = Uri.parse("market://details?id=com.example.app")
                    val screen =
                        ExternalBrowserScreen(null, { Intent(Intent.ACTION_VIEW, uri) }, null)
                    router.navigate(screen)
            }
            else -> throw IllegalStateException("HeaderDetails.Key.HandleError should be processed inside MainActivity")
        }
    }

    /**
     * On grant, the dialog is closed and the key is recomputed from the remaining entries. For
     * example, if location is still off, the key stays visible. On denial the key is shown
     * unconditionally.
     */
    fun onBluetoothPermissionResult(granted: Boolean) {
        val key = HeaderKey.Permission
        if (granted) {
            pendingRequests.remove(PendingRequest.GRANT_BLUETOOTH)
            updateState { copy(showBluetoothDialog = false,
                permissions = permissions.withHeaderKey(pendingRequests.hasActionablePermission(), key))
            }
        } else {
            pendingRequests.add(PendingRequest.GRANT_BLUETOOTH)
            updateState { copy(permissions = permissions.withHeaderKey(true, key)) }
        }
    }

    /**
     * Same flow as the Bluetooth result, for the location grant and its dialog.
     */
    fun onLocationPermissionResult(granted: Boolean) {
        val key = HeaderKey.Permission
        if (granted) {
            pendingRequests.remove(PendingRequest.GRANT_LOCATION)
            updateState { copy(showLocationDialog = false,
                permissions = permissions.withHeaderKey(pendingRequests.hasActionablePermission(), key)) }
        } else {
            pendingRequests.add(PendingRequest.GRANT_LOCATION)
            updateState { copy(permissions = permissions.withHeaderKey(true, key)) }
        }
    }

    /**
     * The notification key follows only this result, not the pending set. The recorded
     * GRANT_NOTIFICATIONS entry is ignored by hasActionablePermission.
     */
    fun onNotificationPermissionResult(granted: Boolean) {
        val key = HeaderKey.Notifications
        if (granted) {
            pendingRequests.remove(PendingRequest.GRANT_NOTIFICATIONS)
            updateState { copy(showNotificationDialog = false, permissions = permissions.withHeaderKey(false, key)) }
        }
        else {
            pendingRequests.add(PendingRequest.GRANT_NOTIFICATIONS)
            updateState { copy(permissions = permissions.withHeaderKey(true, key)) }
        }
    }

    /**
     * True while a grant or an adapter switch is still missing. An empty set gives false.
     */
    private fun Set<PendingRequest>.hasActionablePermission(): Boolean {
        return any { it == PendingRequest.GRANT_LOCATION ||
                it == PendingRequest.GRANT_BLUETOOTH ||
                it == PendingRequest.ENABLE_LOCATION ||
                it == PendingRequest.ENABLE_BLUETOOTH
        }
    }

    /**
     * Returns a new set, so the state never shares a mutable set. Example: {Notifications} with
     * (true, Permission) gives {Notifications, Permission}, and with (false, Permission) it stays
     * {Notifications}.
     */
    private fun Set<HeaderKey>.withHeaderKey(done: Boolean, key: HeaderKey): Set<HeaderKey> {
        return toMutableSet().apply {
            if (done) add(key)
            else remove(key)
        }
    }

    /** Replaces the current state atomically, so updates on different threads don't overwrite each other. */
    private fun updateState(update: MainUiState.() -> MainUiState) {
        state.update { it.update() }
    }

    private suspend fun observeBluetoothPermissionJob() {
        permissionManager.bluetoothPermissionGranted.collect {
            onBluetoothPermissionResult(it)
        }
    }

    private suspend fun observeLocationPermissionJob() {
        permissionManager.locationPermissionGranted.collect {
            onLocationPermissionResult(it)
        }
    }

    /**
     * The token is passed on as it is, including null.
     */
    private suspend fun createGameItemJob() {
        SessionStore(1).createGameItem(token)
    }

    private suspend fun observeErrorsJob() {
        chirpRepository.errors.collect {
            errorHandler.onGlobalError(it)
        }
    }

    // Publishes unsent scans over MQTT and marks them as sent when publishing succeeded
    suspend fun refreshIfConnected() {
        // The device counts as connected only when an active network exists and its capabilities
        // report VALIDATED. A missing network or null capabilities means an early return.
        val cm = networkConnectionManager.connectivityManager
        val activeNetwork = cm.activeNetwork
        val nc = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
        val isConnected = nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        if (!isConnected) return
        val scans = databaseHelper.getUnsentList(300)
        // With nothing to send, no MQTT connection is opened.
        if (scans.isEmpty()) return
        // connect sits outside the try block, so if it throws, disconnect is skipped and the
        // exception reaches the caller.
        mqttUseCase.connect()
        val publishResult = try {
            mqttUseCase.publishScans(scans)
        } finally {
            // The connection is closed whether or not publishing succeeded.
            mqttUseCase.disconnect()
        }
        // On failure nothing is marked, so the same scans are picked up again on the next call.
        if (publishResult.isSuccess) {
            // Sent copies of the rows are written back in one updateAll call.
            val updatedList = scans.map {
                it.copy(isSent = true)
            }
            databaseHelper.updateAll(updatedList)
        }
    }

    companion object {

        /**
         * Each view model is built from the application's shared dependencies object.
         */
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val dependencies = MainApplication.instance.dependencies

                MainViewModel(
                    token = dependencies.token,
                    router = dependencies.router,
                    databaseHelper = dependencies.databaseHelper,
                    chirpRepository = dependencies.chirpRepository,
                    twitterRepository = dependencies.twitterRepository,
                    appBluetoothManager = dependencies.bluetoothManager,
                    appLocationManager = dependencies.locationManager,
                    permissionManager = dependencies.permissionManager,
                    networkConnectionManager = dependencies.networkConnectionManager,
                    mqttUseCase = dependencies.mqttUseCase,
                    errorHandler = dependencies.errorHandler
                )
            }
        }
        /**
         * The same factory instance as factory, exposed as a plain static field to Java callers.
         */
        @JvmField val stateSaver: ViewModelProvider.Factory = factory
    }

}
