/*
 * Runs one of many unrelated callbacks chosen by caseIndex, which is fixed at construction, so
 * each instance always takes the same branch. Some branches build ViewModels from CreationExtras
 * using the MainApplication's appContainer. Others configure Ktor client plugins (timeouts,
 * logging, default request), create or load a WebView, test or format map entries, or adjust other
 * receivers. Most branches cast their argument first, so passing the wrong type throws
 * ClassCastException. The when has no else, so any index outside 0 to 27 falls through to the
 * gradient drawing at the end.
 */
package app.api

import Z8.I_2
import android.content.Context
import android.provider.Settings
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.AccountViewModel
import app.alliance.AllianceViewModel
import app.debug.DebugConfigViewModel
import app.home.HomeViewModel
import app.icons.ProviderSupplier
import app.info.InfoState
import app.info.InfoViewModel
import app.logging.LogAdapter
import app.login2.LoginViewModel
import app.main2.MainViewModel
import entity.remote.BlockchainInfo
import io.chirp.kage.MainApplication
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import p7.f
import p7.m
import radio.observation.CellSignal
import radio.observation.LowEnergySignal
import radio.observation.MobileSignal
import ui.theme.AppColors

class ConfigDispatcher(
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Side-effect branches return Unit. The others return a WebView, a ViewModel, a String, a
     * Boolean or the result of another invoke, so a caller must know what its index yields.
     */
    override fun invoke(it: Any?): Any? {
        // Read once for all branches; the CreationExtras cases use it to fetch the MainApplication.
        val key = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY
        when (caseIndex) {
            0 -> {
                // Only the cast happens here: an argument that is not a Throwable throws, and the
                // value is otherwise ignored.
                it as Throwable
                return Unit
            }

            1 -> {
                it as Throwable
                return Unit
            }

            2 -> {
                // Same shape as cases 0 and 1: the cast checks that the argument is a
                // BlockchainInfo, and the value is then dropped.
                it as BlockchainInfo
                return Unit
            }

            3 -> {
                it as Context
                // JavaScript is enabled and a plain WebChromeClient is attached before returning,
                // so the caller receives a view that is already set up.
                val webView = WebView(it)
                webView.settings.javaScriptEnabled = true
                webView.webChromeClient = WebChromeClient()
                return webView
            }

            4 -> {
                // Accepts any WebView, such as the one case 3 builds, and starts loading the fixed
                // docs page. loadUrl returns before the page has finished loading.
                it as WebView
                it.loadUrl(
                    "https://docs.example/wallet/",
                )
                return Unit
            }

            5 -> {
                it as CreationExtras
                // Needs nothing from the extras; the cast only checks the argument's type.
                return HomeViewModel()
            }

            6 -> {
                it as CreationExtras
                // The extras must hold a MainApplication under the application key, or the cast
                // throws. Its appContainer supplies the repository, the error handler and the
                // router.
                val appContainer = (it.a(key) as MainApplication).appContainer
                return AccountViewModel(
                    appContainer.apiRepository(),
                    appContainer.errorHandler,
                    appContainer.router,
                )
            }

            7 -> {
                // Calls V8.a_2.a five times on the receiver, once for each JSON element name, each
                // with its own ProviderSupplier index.
                it as V8.a_2
                V8.a_2.a(
                    it,
                    "JsonPrimitive",
                    Y8.q_2(ProviderSupplier(12)),
                )
                V8.a_2.a(
                    it,
                    "JsonNull",
                    Y8.q_2(ProviderSupplier(13)),
                )
                V8.a_2.a(
                    it,
                    "JsonLiteral",
                    Y8.q_2(ProviderSupplier(14)),
                )
                V8.a_2.a(
                    it,
                    "JsonObject",
                    Y8.q_2(ProviderSupplier(15)),
                )
                V8.a_2.a(
                    it,
                    "JsonArray",
                    Y8.q_2(ProviderSupplier(16)),
                )
                return Unit
            }

            8 -> {
                // Formats an entry with a String key and a JsonElement value as the key written by
                // I_2.a, then a colon, then the element's text. Either cast throws on other types.
                val entry = it as Map.Entry<*, *>
                val entryKey = entry.key as String
                val entryValue = entry.value as kotlinx.serialization.json.JsonElement
                return buildString {
                    I_2.a(this, entryKey)
                    append(':')
                    append(entryValue)
                }
            }

            9 -> {
                it as CreationExtras
                val appContainer = (it.a(key) as MainApplication).appContainer
                return InfoViewModel(
                    InfoState(),
                )
            }

            10 -> {
                it as Y8.j
                it.e = true
                it.c = true
                it.d = true
                it.b = false
                return Unit
            }

            11 -> {
                it as HttpTimeout.HttpTimeoutCapabilityConfiguration
                // 30000 ms is 30 seconds, used for both the request and the socket timeout. The
                // connect timeout is left unchanged.
                val longValue = 30000L
                it.requestTimeoutMillis = longValue
                it.socketTimeoutMillis = longValue
                return Unit
            }

            12 -> {
                (it as Logging.Config).level = LogLevel.NONE
                return Unit
            }

            13 -> {
                it as DefaultRequest.DefaultRequestBuilder
                // Sets the base URL that this client's requests resolve against. It then adds
                // Cache-Control: no-cache, but only when the headers.m check on that name is
                // false.
                it.url("https://auth.example/")
                val headers = it.headers
                if (!headers.m("Cache-Control")) {
                    headers.f("Cache-Control", "no-cache")
                }
                return Unit
            }

            14 -> {
                // Duplicates case 11: 30-second request and socket timeouts.
                it as HttpTimeout.HttpTimeoutCapabilityConfiguration
                val longValue = 30000L
                it.requestTimeoutMillis = longValue
                it.socketTimeoutMillis = longValue
                return Unit
            }

            15 -> {
                it as Logging.Config
                // Sends log output through LogAdapter at BODY level, so request and response
                // bodies are logged along with headers.
                it.logger = LogAdapter()
                it.level = LogLevel.BODY
                return Unit
            }

            16 -> {
                it as DefaultRequest.DefaultRequestBuilder
                // Follows the same pattern as case 13, but with the app base URL and a default
                // Content-Type of application/json.
                it.url("https://app.example/")
                val headers = it.headers
                val contentType = io.ktor.http.ContentType.Application.Json.toString()
                if (!headers.m("Content-Type")) {
                    headers.f("Content-Type", contentType)
                }
                return Unit
            }

            17 -> {
                it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                G0.r_2.t.a(it, "login_text")
                G0.s_2.a.a(it, true)
                return Unit
            }

            18 -> {
                it as CreationExtras
                val appContainer = (it.a(key) as MainApplication).appContainer
                // Passes the current value of authFlow, read once here, rather than the holder
                // itself.
                return LoginViewModel(
                    appContainer.authFlow.value,
                    appContainer.router,
                )
            }

            19 -> {
                // Only checks that the argument is a Map; its contents are not read.
                it as Map<*, *>
                return Unit
            }

            20 -> {
                // True only when the entry's value is a LowEnergySignal; a null value gives false.
                return (it as Map.Entry<*, *>).value is LowEnergySignal
            }

            21 -> {
                it as Map.Entry<*, *>
                // True when the value is a MobileSignal or a CellSignal. Null values and other
                // signal types give false.
                return it.value is MobileSignal || it.value is CellSignal
            }

            22 -> {
                it as CreationExtras
                val appContainer = (it.a(key) as MainApplication).appContainer
                return DebugConfigViewModel(
                    appContainer.router,
                    appContainer.environmentStore,
                )
            }

            23 -> {
                it as CreationExtras
                val appContainer = (it.a(key) as MainApplication).appContainer
                return AllianceViewModel(
                    appContainer.apiRepository(),
                    appContainer.environmentConfig,
                    appContainer.errorHandler,
                )
            }

            24 -> {
                // Ignores the argument and returns the result of invoking f.g_2.n.
                return f.g_2.n.invoke()
            }

            25 -> {
                // True only for a null argument; unlike most branches, this one accepts any type.
                return null == it
            }

            26 -> {
                it as F5.b_2
                it.J0(1.0f)
                it.K0(AppColors.surface)
                return Unit
            }

            27 -> {
                it as CreationExtras
                // Reads the device's ANDROID_ID from secure settings through the application's
                // content resolver. The !! below throws NullPointerException if the setting comes
                // back null.
                val string = Settings.Secure.getString(
                    (it.a(key) as MainApplication).contentResolver,
                    Settings.Secure.ANDROID_ID,
                )
                // Fetches the MainApplication from the same extras a second time to reach its
                // appContainer.
                val appContainer = (it.a(key) as MainApplication).appContainer
                return MainViewModel(
                    string!!,
                    appContainer.router,
                    appContainer.databaseHelper,
                    appContainer.apiRepository(),
                    appContainer.twitterRepository,
                    appContainer.bluetoothManager,
                    appContainer.locationManager,
                    appContainer.permissionManager,
                    appContainer.networkConnectionManager,
                    appContainer.mqttUseCase,
                    appContainer.errorHandler,
                )
            }
        }
        // draws a radial gradient from the accent color to transparent
        it as j0.d_2
        // Reached for any caseIndex below 0 or above 27. The value from g0.f_2.b is scaled by 6/5
        // (100 gives 120) and the one from g0.f_2.c by 1.5 (100 gives 150); the remaining
        // arguments are passed as given.
        j0.d_2.o(
            it,
            app.measure.D_2.i(
                c8.m_2.y0(
                    arrayOf(
                        h0.w_2(
                            h0.w_2.b(
                                AppColors.accent,
                                0.2f,
                            ),
                        ),
                        h0.w_2(h0.w_2.f),
                    ),
                ),
                P3.h_2.J(
                    0.0f,
                    g0.f_2.b(it.b()) * 6 / 5,
                ),
                g0.f_2.c(it.b()) * 1.5f,
                8,
            ),
            0L,
            0L,
            0.0f,
            null,
            126,
        )
        return Unit
    }
}
