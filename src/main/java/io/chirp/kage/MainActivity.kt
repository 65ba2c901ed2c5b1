/*
 * Hosts the app's Compose UI inside a layout and ties the activity's lifecycle to the shared
 * scanner manager taken from the application's SessionHolder. onCreate wires everything up in
 * order: it sets the content, registers reset actions in the container, applies remote config,
 * registers itself as the manager's callback, adjusts stored scan periods by Android version, and
 * builds a fresh ScannerState. Incoming intents become navigation actions for the intent
 * dispatcher. The fragment navigator is attached in onResumeFragments and detached in onPause.
 * finish and onDestroy read the manager's shared stopped flag to decide whether the manager still
 * needs releasing.
 */
package io.chirp.kage

import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import app.config.FeatureSet
import app.main.FragmentNavigationAction
import app.main.MainActivityStateProvider
import app.auth.SessionHolder
import main.ScannerState
import navigation.FragmentNavigator
import routing.CompositeIntentDispatcher
import routing.CompositeNavigationHolder
import scanner.ScannerManager
import screens.ScreenFactory

import timber.log.Timber

/**
 * Main activity, hosting the Compose UI and driving the scanner manager.
 */
class MainActivity : FragmentActivity() {
    /**
     * All of these lazy dependencies come from the application's SessionHolder, so they resolve on
     * first use, after MainApplication.onCreate has assigned appContainer.
     */
    private val navigationHolder: CompositeNavigationHolder by lazy { appContainer.navigationHolder }
    val intentDispatcher: CompositeIntentDispatcher by lazy { appContainer.intentDispatcher }
    private val remoteConfig: FeatureSet by lazy { appContainer.featureSet }
    val deviceHelper: DeviceUidHelper by lazy { appContainer.deviceHelper }
    private val scanController: ScannerManager by lazy { appContainer.scannerManager }

    /**
     * The container is fetched from the application on every read, and the cast requires the
     * running Application to be a MainApplication.
     */
    val appContainer : SessionHolder
        get() = (application as MainApplication).appContainer

    val controller : ScannerManager
        get() = scanController

    /**
     * Built with the activity, but it only receives navigation while attached, which is between
     * onResumeFragments and onPause.
     */
    private val navigator = FragmentNavigator(this, R.id.fragmentHost)
    /**
     * Ensures the Play Services error dialog is shown at most once per activity instance.
     */
    private var dialogShown = false

    override fun finish() {
        Timber.i("MAIN: finish.")
        // The manager is released here only if it has not already stopped; super.finish runs in
        // either case.
        if(!controller.stopped.get()) {

            // getAndSet marks the state as finishing and returns the previous value, so a repeat
            // call is logged.
            if(scannerState.finishCalled.getAndSet(true))
                Timber.i("MAIN: finish called twice!")

            controller.release()
            Timber.i("MAIN: finish complete.")

        }
        super.finish()
    }
    /**
     * Replaced with a newly configured instance in onCreate.
     */
    var scannerState = ScannerState()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen API requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Let the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(R.layout.activity_main)
        findViewById<ComposeView>(R.id.composeView).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MainActivityContent() }
        }

        // Actions are registered in the shared container by key. This one synchronously clears the
        // "ScannerPrefs" file through the application instance.
        appContainer.actions["CLEAR_ALL_PREFERENCES"] = {
            MainApplication.instance.getSharedPreferences("ScannerPrefs", Context.MODE_PRIVATE).edit().clear().commit()
        }
        appContainer.actions["CLEAR_VIEW_MODELS"] = {
            viewModelStore.clear()
        }

        remoteConfig.fetchAndActivate {
            MainActivityStateProvider(this, 0).invoke()
        }

        // Registers this activity as the manager's callback; onDestroy sets it back to null.
        scanController.callbackPresent = this

        TrafficStats.setThreadStatsTag(31974)

        // Only the listed scan periods are touched. On P, any period that is missing (read as -1)
        // is set to 30000 ms. On Q, the periods are removed only if all three still hold 30000.
        // For example, with scanPeriod=30000 and scanPeriodFast missing, needToClear becomes false
        // and nothing is removed.
        if (SDK_INT >= VERSION_CODES.P) {
            val sharedPrefs = this.getSharedPreferences("ScannerPrefs", Context.MODE_PRIVATE)
            listOf("scanPeriodStill", "scanPeriod", "scanPeriodFast").let { prefs ->

                if (SDK_INT == VERSION_CODES.P) {
                    prefs.map {
                        val period = sharedPrefs.getLong(it, -1)
                        if (period == -1L) {
                            Timber.i("Setting 30 second scan for $it due to broken Android Pie")
                            sharedPrefs.edit()
                                .putLong(it, 30000) /* 30 seconds */
                                .commit()
                        }
                    }
                } else if (SDK_INT == VERSION_CODES.Q) {
                    // Only clear when every period still holds the 30 second value.
                    var needToClear = true
                    prefs.forEach {
                        if (sharedPrefs.getLong(it, -1) != 30000L)
                            needToClear = false
                    }

                    if (needToClear) {
                        prefs.map {
                            val period = sharedPrefs.getLong(it, -1)
                            if (period == 30000L) {
                                Timber.i("Removing 30 second scan for $it due to less broken Android Q")
                                sharedPrefs.edit()
                                    .remove(it)
                                    .commit()
                            }
                        }
                    }
                }

            }

        }
        // suppressed is true when ANDROID_ID is null or the product is "sdk" or "google_sdk".
        this.scannerState = ScannerState().apply {
                finishCalled.set(false)

                val androidId = Settings.Secure.getString(
                    contentResolver, android.provider.Settings.Secure.ANDROID_ID
                )

                suppressed = (androidId == null)

                if (suppressed ||
                    Build.PRODUCT == "sdk" || Build.PRODUCT == "google_sdk"
                )
                    suppressed = true
            }
        Timber.i("MAIN: createScannerManager")
        val manager = controller
        Timber.i("MAIN: cell data check")
        manager.callbackPresent?.let { it.scannerState.finishCalled.get() }
        Timber.i("MAIN: onCreate setup complete")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The open_scan_screen extra takes priority over a code query parameter. When neither is
        // present, nothing is dispatched.
        val openScanScreen = intent.getBooleanExtra("open_scan_screen", false)
        val code = intent.data?.getQueryParameter("code")
        val action =
            when {
                openScanScreen -> ScreenFactory.create { FragmentNavigationAction(0, true) }
                code != null -> ScreenFactory.create { MatchCode(code = code) }
                else -> null
            }

        action?.let {
            intentDispatcher.provide(it)
        }
    }

    override fun onPause() {
        // Detached before super.onPause. A RuntimeException thrown by super is logged and
        // swallowed, so the pause still completes.
        navigationHolder.detachFragmentNavigator()
        Timber.i("MAIN: pause.")
        try {
            super.onPause()
        }
        catch(t: RuntimeException) {
            Timber.w("super onPause exception: $t")
        }
    }

    override fun onDestroy() {
        Timber.i("MAIN: destroy.")
        val manager = controller
        val stopped = manager.stopped
        // If the manager is still running, it is released and then stopped with a 3000 ms
        // argument. Otherwise the stopped flag is reset to false.
        if (!stopped.get()) {
            manager.release()
            manager.stop(false, 3000L)
        } else {
            stopped.set(false)
        }
        manager.callbackPresent = null
        super.onDestroy()
    }

    override fun onPostResume() {
        Timber.i("MAIN: post resume.")
        super.onPostResume()
    }

    override fun onRestart() {
        Timber.i("MAIN: restart.")
        super.onRestart()
    }

    override fun onResume() {
        Timber.i("MAIN: resume.")
        super.onResume()

        val ga = GoogleApiAvailability.getInstance()
        // Checked on every resume, but the dialog is shown only once, and only when getErrorDialog
        // returns a dialog.
        val status = ga.isGooglePlayServicesAvailable(applicationContext)
        Timber.i("GoogleApiAvailability: $status")
        if(status != ConnectionResult.SUCCESS && !dialogShown) {
            Timber.e("GoogleApiAvailability not available! $status")
            ga.getErrorDialog(this, status, 0, null)?.let {
                it.show()
                dialogShown = true
            }

        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached after fragments resume, which pairs with the detach in onPause.
        navigationHolder.attachFragmentNavigator(navigator = navigator)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.i("MAIN: onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        Timber.i("MAIN: stop.")
        super.onStop()
    }

    companion object{
        const val DEFAULT_FLAGS = 0
    }
}
