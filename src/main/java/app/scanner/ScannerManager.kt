package app.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import app.service.ScannerServiceConnection
import app.torlanex.BatteryReceiver
import app.torlanex.BluetoothReceiver
import app.torlanex.WifiReceiver
import io.chirp.kage.MainActivity
import io.chirp.kage.MainApplication
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.ErrorLog

/** Runs the radio scanners; the activity in front is its callback while it lives. */
class ScannerManager {
    /** What the scanners are doing, for the scan screen. */
    enum class ScanEvent {
        /** Not scanning. */
        STOPPED,

        /** Scanning, but no location yet: nothing can be stored. */
        LOCATING,

        /** Scanning with a location. */
        SCANNING,

        /** Scanning stopped by itself (service lost or location permission gone). */
        PAUSED,
    }

    /**
     * While this is false, pause() does nothing.
     */
    val isRunning = AtomicBoolean(false)
    /**
     * Set by stop(): true means no restart was asked for.
     */
    val stopped = AtomicBoolean(false)
    var callbackPresent: MainActivity? = null

    val application: MainApplication get() = MainApplication.instance

    var batteryReceiver: BatteryReceiver? = null
    var bluetoothReceiver: BluetoothReceiver? = null
    var wifiScanReceiver: WifiReceiver? = null
    var wifiLock: WifiManager.WifiLock? = null
    var scanTimer: Timer? = null
    var serviceConnection: ScannerServiceConnection? = null
    var serviceBound = false

    /** The device's last location while scanning. */
    @Volatile
    var location: Location? = null
        private set

    private val events = MutableStateFlow(ScanEvent.STOPPED)
    val scanEvents: StateFlow<ScanEvent> get() = events

    /**
     * A single listener instance lets removeUpdates in stopScanning drop every registration made
     * in startScanTimer.
     */
    private val locationListener = LocationListener { update(it) }

    private fun update(fix: Location) {
        location = fix
        // The database helper's copy is not cleared when stopScanning resets location.
        application.appContainer.databaseHelper.lastLocation = fix
    }

    /**
     * Follows the location and, every [periodMillis], tells the screen whether scanning goes on
     * with a location, still waits for one, or has lost its location permission.
     */
    @SuppressLint("MissingPermission")
    fun startScanTimer(periodMillis: Long) {
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A SecurityException ends the loop, so providers after the failing one get no updates.
        // The state below is still set.
        try {
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                // requestLocationUpdates throws IllegalArgumentException for a provider the device
                // lacks.
                if (provider !in locationManager.allProviders) continue
                // A last known fix only seeds an empty location, so GPS's fix wins over the
                // network's because GPS comes first.
                locationManager.getLastKnownLocation(provider)?.let { if (location == null) update(it) }
                // Minimum distance 0 asks for updates every period even when the device has not
                // moved. Callbacks run on the main thread.
                locationManager.requestLocationUpdates(provider, periodMillis, 0f, locationListener, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            ErrorLog.error(e, "no permission for location: ")
        }
        events.value = if (location == null) ScanEvent.LOCATING else ScanEvent.SCANNING
        // This runs on its own daemon thread, and the first check waits a full period. For
        // example, with 5000 ms it checks at 5 s, 10 s, and so on.
        scanTimer = timer("scan timer", daemon = true, initialDelay = periodMillis, period = periodMillis) {
            val permitted = application.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            when {
                // pause() cancels this timer from inside its own task. The running tick finishes
                // and no further tick runs.
                !permitted -> pause()
                // Once PAUSED, ticks leave the state alone until a new start.
                events.value != ScanEvent.PAUSED -> events.value = if (location == null) ScanEvent.LOCATING else ScanEvent.SCANNING
            }
        }
    }

    /** Scanning stopped by itself; the screen offers to resume. */
    fun pause() {
        if (isRunning.get()) {
            stopScanning()
            // Set after stopScanning, which leaves STOPPED, so the screen ends on PAUSED.
            events.value = ScanEvent.PAUSED
        }
    }

    /** Stops every scanner and lets go of the receivers, the lock, the timer and the service. */
    fun stopScanning() {
        val app = application
        // Unregistering twice throws IllegalArgumentException. Catching it lets stopScanning run
        // again safely on already released parts.
        fun unregister(receiver: android.content.BroadcastReceiver?) {
            if (receiver == null) return
            try {
                app.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // it was not registered
            }
        }
        batteryReceiver?.let { unregister(it) }
        batteryReceiver = null
        // Each receiver's scan is stopped before the receiver is unregistered.
        bluetoothReceiver?.let {
            it.stop()
            unregister(it)
        }
        bluetoothReceiver = null
        wifiScanReceiver?.let {
            it.stop()
            unregister(it)
        }
        wifiScanReceiver = null
        // Releasing a WifiLock that is not held throws, hence the isHeld check.
        wifiLock?.let { if (it.isHeld) it.release() }
        wifiLock = null
        scanTimer?.cancel()
        scanTimer = null
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        // With location cleared, the next start reports LOCATING until a fix or last known
        // location arrives.
        location = null
        serviceConnection?.let {
            try {
                app.unbindService(it)
            } catch (e: IllegalArgumentException) {
                // it was not bound
            }
        }
        serviceConnection = null
        serviceBound = false
        isRunning.set(false)
        events.value = ScanEvent.STOPPED
    }

    /** Lets go of the scanners; a later setup starts them again. */
    fun release() {
        if (isRunning.get()) stopScanning()
        isRunning.set(false)
    }

    /**
     * The same as stop(false, 0): no restart is wanted.
     */
    fun stop() = stop(false, 0L)

    /** Stops scanning; [restart] asks for a new start after [delayMillis]. */
    fun stop(restart: Boolean, delayMillis: Long) {
        release()
        // stopped records whether a restart was refused; stop(true, ...) clears it.
        stopped.set(!restart)
    }
}
