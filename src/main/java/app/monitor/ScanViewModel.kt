/*
 * Holds the monitor screen's state in a MonitorState flow and drives scanning through the shared
 * ScannerManager and DatabaseHelper. Creating the view model launches seven IO coroutines; each
 * hands the view model to a helper object that reads and writes the state through stateFlow and
 * database. Starting a scan registers the battery, Bluetooth and Wi-Fi receivers, takes a Wi-Fi
 * lock, starts the scan timer and binds the scanner service, then starts or resumes the database
 * job. Ending a scan runs RunScanSequence, and publishScanResults uploads stored scans over MQTT.
 * Balance polling runs only between startCollecting and stopCollecting.
 */
package app.monitor

import app.api.KageApiClient
import app.coroutines.DatabaseHelper
import logging.ErrorLog
import app.mqtt.MqttUseCase
import app.preferences.FirstTimeHintPreference
import app.service.ScannerServiceConnection
import app.text.formatCount
import app.theme.ThemePicker
import app.ui.host.BaseViewModel
import app.torlanex.BatteryReceiver
import app.torlanex.BluetoothReceiver
import app.torlanex.WifiReceiver
import io.chirp.kage.MainApplication
import io.chirp.kage.scanner.NetworkScannerService
import app.scanner.ScannerManager
import app.network.NetworkConnectionManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The starting state has zero counters, a timer of "00:00" and a random theme. The three unnamed
 * arguments bind to MonitorState's parameters by position, so reordering that constructor changes
 * what they set.
 */
class ScanViewModel(
    private val databaseHelper: DatabaseHelper,
    val scannerManager: ScannerManager,
    private val mqttUseCase: MqttUseCase,
    private val networkConnectionManager: NetworkConnectionManager,
    val chirpRepository: KageApiClient,
) : BaseViewModel<MonitorState>(
    MonitorState(
        scanPhase = ScanPhase.INITIAL,
        status = emptyList(),
        totalCells = 0L,
        totalWifis = 0L,
        totalBluetooths = 0L,
        elapsedDisplay = "00:00",
        isOnline = true,
        formatCount(0),
        false,
        showFirstTimeHint = FirstTimeHintPreference().get() ?: false,
        false,
        themeId = ThemePicker.randomThemeId(),
    )
) {
    /**
     * Holds the running pollBalance coroutine. It stays null until startCollecting first runs.
     */
    private var balanceJob: Job? = null
    /**
     * Starts as the first-time hint flag in init. It is public and writable from outside.
     */
    var isScanning: Boolean = false
    companion object {
        /**
         * Exposes FACTORY to Java callers as a static field.
         */
        @JvmField
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            // Every instance takes its dependencies from MainApplication.instance.appContainer, so
            // the application instance must exist before the first view model is requested.
            initializer { ScanViewModel(
                databaseHelper = MainApplication.instance.appContainer.databaseHelper,
                scannerManager = MainApplication.instance.appContainer.scannerManager,
                mqttUseCase = MainApplication.instance.appContainer.mqttUseCase,
                networkConnectionManager = MainApplication.instance.appContainer.networkConnectionManager,
                chirpRepository = MainApplication.instance.appContainer.chirpRepository,
            ) }
        }
    }

    init {
        // The state initializer has already read the hint flag, with null read as false. Clearing
        // the preference next means a stored true shows the hint for this instance only; a later
        // ScanViewModel starts with false.
        isScanning = state.value.showFirstTimeHint
        
        // Clear the stored hint flag once it has been read into the state
        if (FirstTimeHintPreference().get() == true) {
            FirstTimeHintPreference().set(false)
        }
        
        // If the scanner manager already reports running, the phase starts at PROGRESS instead of
        // INITIAL, so the screen matches the scan under way.
        if (scannerManager.isRunning.get()) {
            setState { copy(scanPhase = ScanPhase.PROGRESS) }
        }
        // The collectors run independently on IO and are cancelled with viewModelScope. Their
        // launch order does not order their first updates.
        viewModelScope.launch(Dispatchers.IO) { collectScanEventsFlow() }
        viewModelScope.launch(Dispatchers.IO) { collectCountersFlow() }
        viewModelScope.launch(Dispatchers.IO) { collectHintFlow() }
        viewModelScope.launch(Dispatchers.IO) { collectStatusFlow() }
        viewModelScope.launch(Dispatchers.IO) { collectTimerFlow() }
        viewModelScope.launch(Dispatchers.IO) { collectYieldFlow() }
        viewModelScope.launch(Dispatchers.IO) { collectConnectivityFlow() }
    }

    // Sends the stored scans in batches of 300, then hands over to the database helper
    suspend fun publishScanResults() {
        val scans = databaseHelper.readAll()
        if (scans.isNotEmpty()) {
            // Stored scans are sent in chunks of at most 300, each over its own
            // connect/publish/disconnect cycle; 650 stored scans make three publishes of 300, 300
            // and 50. A failed publish still disconnects.
            scans.chunked(300).forEach { chunk ->
                mqttUseCase.connect()
                try {
                    mqttUseCase.publishScans(chunk)
                } finally {
                    mqttUseCase.disconnect()
                }
            }
        }
        // clearAll also runs when nothing was read. It runs only after every chunk was published:
        // a publish exception leaves the method after the disconnect, before clearAll, so the
        // stored scans remain.
        databaseHelper.clearAll()
    }

    override fun onCleared() {
        // Closes the database, cancels its job and resets its startTime to 0L, then stops the
        // scanner manager.
        databaseHelper.close()
        databaseHelper.job?.cancel()
        databaseHelper.job = null
        databaseHelper.startTime = 0L
        scannerManager.stop()
    }

    override fun startCollecting() {
        // Any earlier collector is cancelled first so repeated calls never leave two balance
        // collectors running.
        balanceJob?.cancel()
        balanceJob = viewModelScope.launch(Dispatchers.IO) { pollBalance() }
    }

    override fun stopCollecting() {
        // The reference is kept after cancelling; the next startCollecting cancels it again before
        // launching a new one.
        balanceJob?.cancel()
    }

    /**
     * The whole body is guarded by isRunning, which is set to true only at the end, so a call
     * after a completed setup does nothing. Each receiver, lock, timer and connection is stored on
     * scannerManager and is created only when that slot is null.
     */
    fun setupScanners() {
        with(scannerManager) {
            if (!isRunning.get()) {
                ErrorLog.info("MAIN: setupBattery")
                if (batteryReceiver == null) {
                    // Level and scale stay at -1 until the first battery broadcast reaches the
                    // receiver.
                    batteryReceiver = BatteryReceiver().apply { level = -1; scale = -1 }
                    // BATTERY_CHANGED is a sticky broadcast, so the current battery values are
                    // delivered soon after registering.
                    application.registerReceiver(batteryReceiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
                }

                ErrorLog.info("MAIN: setupBluetooth")
                // Bluetooth failures are caught and logged, so Wi-Fi and location setup still go
                // on.
                try {
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (bluetoothAdapter == null) {
                        ErrorLog.info("No bluetooth adapter")
                    } else {
                        if (bluetoothReceiver == null) {
                            ErrorLog.info("\tnew bluetoothReceiver")
                            // The receiver is told whether the device has Bluetooth LE, started,
                            // and stored in scannerManager.
                            BluetoothReceiver(
                                application, databaseHelper, this, application.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                            ).also { bluetoothReceiver = it }.start()
                        }
                        ErrorLog.info("\tregister bluetooth BroadcastReceiver")
                        // Registers for found devices and for the end of discovery.
                        application.registerReceiver(bluetoothReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND).apply {
                            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                        })
                    }
                } catch (se: SecurityException) {
                    ErrorLog.error(se, "exception initializing bluetooth: ")
                } catch (e: Exception) {
                    ErrorLog.error(e, "failure initializing bluetooth: ")
                }

                ErrorLog.info("MAIN: setupWifi")
                val wifiManager = application.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                // True only when a WifiManager exists and Wi-Fi is off. A null manager gives
                // false, so the first scan is still tried.
                val isWifiCurrentlyDisabled = wifiManager?.isWifiEnabled == false

                if (wifiScanReceiver == null) {
                    ErrorLog.info("\tnew wifiReceiver")
                    val wifiReceiver = WifiReceiver(application, databaseHelper, scannerManager)
                    ErrorLog.info("create wifi timer")
                    // The timer runnable is posted on the main looper 100 ms from now and receives
                    // the same handler in onTimer.
                    if (wifiReceiver.handler == null) {
                        val handler = Handler(Looper.getMainLooper())
                        wifiReceiver.handler = handler
                        val timerTask = Runnable { wifiReceiver.onTimer(handler) }
                        handler.removeCallbacks(timerTask)
                        handler.postDelayed(timerTask, 100L)
                        // With Wi-Fi off, no scan is started here, so firstScanTime is left unset.
                        if (isWifiCurrentlyDisabled) {
                            ErrorLog.info("not immediately running wifi scan, since it was just turned on it will block for a few seconds and fail anyway")
                        } else {
                            ErrorLog.info("start first wifi scan")
                            val scanOK = wifiReceiver.startScan()
                            // firstScanTime is set only if it is not already positive.
                            if (wifiReceiver.firstScanTime <= 0L) wifiReceiver.firstScanTime = System.currentTimeMillis()
                            ErrorLog.info("startup finished. wifi scanOK: $scanOK")
                        }
                    }
                    // Runs only when a new Wi-Fi receiver is built, whether or not the timer was
                    // created.
                    wifiReceiver.prevScanPeriod = 1000L
                    ErrorLog.info("WifiReceiver setting prevScanPeriod: 1000")
                    wifiScanReceiver = wifiReceiver
                }

                ErrorLog.info("register BroadcastReceiver")
                // The Wi-Fi receiver is registered only for scan-result broadcasts.
                val wifiFilter = IntentFilter().apply { addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) }
                application.registerReceiver(wifiScanReceiver, wifiFilter)
                // Takes a scan-only lock once and keeps it on scannerManager. It is skipped when
                // there is no WifiManager.
                if (wifiLock == null && wifiManager != null) {
                    ErrorLog.info("\tlock wifi radio on")
                    val lock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_SCAN_ONLY, "kageWifiLock")
                    lock.acquire()
                    wifiLock = lock
                }

                ErrorLog.info("MAIN: setupLocation")
                // Location is only logged here: the GNSS hardware model, its year and whether
                // location is enabled.
                val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                ErrorLog.info(
                    "\tGNSS HW: " + LocationManagerCompat.getGnssHardwareModelName(locationManager) +
                        " year: " + LocationManagerCompat.getGnssYearOfHardware(locationManager) +
                        " enabled: " + LocationManagerCompat.isLocationEnabled(locationManager)
                )

                // The scanning start time and the one-second scan timer are set only when no timer
                // exists.
                if (scanTimer == null) {
                    ErrorLog.info("\tmain internalHandleScanChange: isScanning now: true")
                    wifiScanReceiver?.let {
                        val now = System.currentTimeMillis()
                        it.scanningSince = now
                    }
                    startScanTimer(1000L)
                    // The lock is reacquired here if it is not held; with no WifiManager the lock
                    // stays null and nothing is acquired.
                    if (wifiLock?.isHeld == false) wifiLock?.acquire()
                }
                // The connection is created once and reused for later binds.
                if (serviceConnection == null) serviceConnection = ScannerServiceConnection(2, this)
                val intent = Intent(application, NetworkScannerService::class.java)
                
                // BIND_AUTO_CREATE creates the service if it is not running. The bind result is
                // only logged, and isRunning becomes true even if it is false.
                val bound = application.bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT)
                ErrorLog.info("\tservice bound: $bound")
                isRunning.set(true)
            }
        }
    }

    // The names the screen's helpers use for the services and the state.
    val database: DatabaseHelper get() = databaseHelper
    /**
     * These getters give the helper classes the private services and the mutable state.
     */
    val networkManager: NetworkConnectionManager get() = networkConnectionManager
    val stateFlow: MutableStateFlow<MonitorState> get() = state

    /**
     * Each call builds a fresh helper object around this view model and invokes it with ().
     */
    private suspend fun collectScanEventsFlow() = CollectScanEventsFlow(this)()
    private suspend fun collectCountersFlow() = CollectCountersFlow(this)()
    private suspend fun collectHintFlow() = CollectHintFlow(this)()
    private suspend fun collectStatusFlow() = CollectStatusFlow(this)()
    private suspend fun collectTimerFlow() = CollectTimerFlow(this)()
    private suspend fun collectYieldFlow() = CollectYieldFlow(this)()
    private suspend fun collectConnectivityFlow() = CollectConnectivityFlow(this)()
    private suspend fun pollBalance() = PollBalanceLoop(this)()

    /** The main button: starts a scan, or ends it and uploads what it found. */
    fun onPrimaryButtonClicked() {
        // INITIAL starts a scan. PROGRESS or PAUSE runs the end-of-scan sequence on IO. Any other
        // value ignores the click.
        when (state.value.buttonActiveState) {
            ScanPhase.INITIAL -> startScanning()
            ScanPhase.PROGRESS, ScanPhase.PAUSE -> viewModelScope.launch(Dispatchers.IO) { RunScanSequence(this@ScanViewModel)() }
            else -> Unit
        }
    }

    /** The resume button of a paused scan. */
    fun onContinueClicked() {
        // Continue acts only from PAUSE; from any other phase the click does nothing.
        if (state.value.buttonActiveState == ScanPhase.PAUSE) startScanning()
    }

    /** Reads the stored scans again (SettingsCallback(2)); the store has no search, so [query] narrows nothing. */
    suspend fun load(@Suppress("UNUSED_PARAMETER") query: String) = databaseHelper.reload()

    /** The hint banner has been shown long enough. */
    fun hideNotification() {
        setState { copy(showNotification = false) }
    }

    private fun startScanning() {
        try {
            // A SecurityException from setup stops scanning and returns before the database or the
            // phase is touched, so the phase stays as it was.
            setupScanners()
        } catch (e: SecurityException) {
            ErrorLog.error(e, "no permission to scan: ")
            scannerManager.stopScanning()
            return
        }
        // An active database job is resumed rather than replaced; otherwise a new one is started.
        if (databaseHelper.job?.isActive == true) databaseHelper.resume() else databaseHelper.start()
        setState { copy(scanPhase = ScanPhase.PROGRESS) }
    }
}
