/*
 * Builds the process-wide SessionHolder and publishes itself through the companion instance so
 * other code can reach the container. onCreate then configures the rest in order: logging, network
 * service config followed by engine installation, crash reporting, the scanner notification
 * channel, the singleton image loader, and a properties asset. The instance and container are set
 * first because every later step reads from them.
 */
package io.chirp.kage

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDex

import coil3.SingletonImageLoader

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.auth.SessionHolder

import engine.EngineProvider

import app.main.CoilImageLoaderFactory as AppImageLoaderFactory

import network.NetworkSetup
import network.ServiceConfig

import timber.log.Timber

import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Properties

/**
 * The main Application class.  On startup it sets up logging, Crashlytics, the notification
 * channel and image loading.
 */
open class MainApplication: Application() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var appContainer: SessionHolder

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed immediately after super.attachBaseContext, before onCreate runs.
        MultiDex.install(this)
    }

    final override fun onCreate() {
        super.onCreate()

        // Set first so that code reaching MainApplication.instance during container construction
        // finds it.
        instance = this
        appContainer = SessionHolder(application = this)

        // Created eagerly at startup.
        appContainer.startupComponent

        Timber.plant(Timber.DebugTree())

        // ServiceConfig is filled in before NetworkSetup.install, so the installed engine can use
        // the config and json from the container.
        ServiceConfig.config = appContainer.featureSet
        ServiceConfig.json = appContainer.json
        NetworkSetup.install(EngineProvider.get())

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // Notification channels exist only from API 26. This one has low importance, shows no
        // badge, and stays hidden on the lock screen.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                Requirements.ANDR_SCANNER_CHANNEL,
                getString(R.string.scanner_channel),
                NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(false)
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_SECRET
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        SingletonImageLoader.setSafe(AppImageLoaderFactory(this))
        // A failure to open or read the asset is logged and not rethrown, so startup continues.
        try {
            Properties().let {
                InputStreamReader(assets.open("oui.properties"), StandardCharsets.UTF_8).use { i ->
                    it.load(i)
                    Timber.i("oui load complete")
                }
            }
        }
        catch(e: IOException) {
            Timber.e(e, "exception loading oui: $e")
        }
    }

    companion object {
        lateinit var instance : MainApplication
    }
}
