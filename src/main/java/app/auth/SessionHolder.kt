package app.auth

import app.api.AuthFlow
import app.config.FeatureSet
import app.icons.ProviderSupplier
import app.navigation.Router
import app.permissions.ErrorHandler
import app.scanner.ScannerManager
import app.ui.actions.ActionCallback
import com.github.terrakok.cicerone.Cicerone
import device.DeviceFactory
import io.chirp.kage.DeviceUidHelper
import io.chirp.kage.MainApplication
import io.ktor.client.HttpClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import network.NetworkSetup
import routing.CompositeNavigationHolder
import settings.ConfigStore

/**
 * The app's container: it creates each service once and hands it to the screens and view models.
 * Several callers name the same member differently; those names stand side by side here.
 */
class SessionHolder(val application: MainApplication) {
    /**
     * One Cicerone for the holder's lifetime. Commands sent through the router before a navigator
     * is set are buffered and applied once one attaches.
     */
    private val cicerone = Cicerone.create(Router())

    /** The navigation that the first screen goes through, ready before any activity attaches. */
    val startupComponent get() = cicerone
    val router: Router get() = cicerone.router
    /**
     * intentDispatcher, navigator and ctx all return this same router; none of them is a separate
     * instance.
     */
    val intentDispatcher: Router get() = router
    val navigator: Router get() = router
    val navigationHolder = CompositeNavigationHolder(cicerone.getNavigatorHolder())

    val featureSet = FeatureSet(ConfigStore())
    /**
     * The cast throws when the holder is built if the supplier returns anything other than a Json.
     */
    val json = ProviderSupplier(23).invoke() as Json
    fun jsonFormat() = json

    val deviceHelper = DeviceUidHelper()
    private val deviceFactory = DeviceFactory(application)
    fun getDeviceState() = deviceFactory
    val scannerManager = ScannerManager()

    val errorHandler = ErrorHandler()
    fun sessionInfo() = errorHandler

    /** What logout runs: each service adds the clearing of its own state. */
    val actions: MutableMap<String, () -> Unit> = linkedMapOf()
    /**
     * The same map as actions, not a copy. Its entries keep the order they were added, and adding
     * a key again replaces that key's handler. SessionManager.reset looks up its token handler
     * here.
     */
    val clearHandlers get() = actions

    /**
     * The auth flow and the API client each get their own HttpClient on the same engine;
     * ClientSetup's second argument differs between them. This one is built only when authFlow is
     * first read.
     */
    private val authClient by lazy { HttpClient(NetworkSetup.engine, ClientSetup(this, 0)) }
    val httpClientLazy = lazy { HttpClient(NetworkSetup.engine, ClientSetup(this, 1)) }

    /** A refused token ends the session: everything is cleared and the login screen shows. */
    private val sessionExpired = object : ActionCallback {
        // Each expiry launches on a new main scope, so the clearing runs on the main thread and
        // the caller does not wait for it.
        override fun invoke() = MainScope().launch { invokeSessionEntries(this@SessionHolder) }
    }
    val authFlow = lazy { AuthFlow(authClient, sessionExpired) }
    val authRepository get() = authFlow
    /**
     * Keeps a reference to this holder while the holder is still being built; it reads
     * clearHandlers only when reset runs.
     */
    private val sessionManager = SessionManager(this)
    fun sessionManager() = sessionManager

    /** The backend API client (leaderboards, tickets, profile...); a refused token ends the session. */
    val kageApiClient by lazy {
        // The API client and the SuiClient share the one HTTP client from httpClientLazy.
        app.api.KageApiClient(httpClientLazy.value, blockchain.SuiClient(httpClientLazy.value)) { sessionExpired() }
    }
    fun apiRepository() = kageApiClient
    val chirpRepository get() = kageApiClient

    /** The debug environment choice, kept in the "environment" DataStore. */
    val environmentStore by lazy { app.config.DebugConfig(app.environment.EnvironmentStore(application)) }
    val environmentConfig by lazy { app.environment.ConfigParams() }

    /** The main screen's services. */
    val token: String? get() = android.provider.Settings.Secure.getString(application.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
    val twitterRepository by lazy { app.api.TwitterRepository() }
    val bluetoothManager by lazy { app.bluetooth.BluetoothManager(application) }
    val locationManager by lazy { app.location.LocationManager(application) }
    val permissionManager by lazy { app.permissions.PermissionManager(application) }

    // The names ViewModelFactoryLambda reads: ctx is the router, kageApiClient() the API client,
    // dispatchers the environment settings, permissionState what the permission checks read.
    val ctx get() = router
    fun kageApiClient() = kageApiClient
    val dispatchers get() = environmentConfig
    /**
     * Wraps the scannerManager already built, so both names give the same instance.
     */
    val scannerState = lazy { scannerManager }
    val permissionState = lazy { app.permission.PermissionCheckState(application) }

    /** The scan store, the MQTT upload and the network state (the scan and upload jobs). */
    val databaseHelper by lazy { app.coroutines.DatabaseHelper(application) }
    val coroutines get() = databaseHelper
    val mqttState = lazy { app.mqtt.MqttUseCase(application) }
    /**
     * Reading this creates the MQTT use case on first access.
     */
    val mqttUseCase get() = mqttState.value
    val networkConnectionManager by lazy { app.network.NetworkConnectionManager(application) }
    val networkManager get() = networkConnectionManager

    /** The menu's first state. */
    val stateHolder = lazy { app.ui.actions.MenuState() }
}
