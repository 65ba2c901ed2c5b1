package io.chirp.kage.scanner

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import io.chirp.kage.MainActivity
import io.chirp.kage.Requirements
import logging.ErrorLog

/**
 * The foreground service that keeps the scan going while the app is in the background. It shows
 * the scanner notification (channel [Requirements.ANDR_SCANNER_CHANNEL]), whose tap opens the scan
 * screen.
 */
class NetworkScannerService : Service() {
    /**
     * Hands a bound client this service instance directly, which only works for clients in the
     * same process.
     */
    inner class ScannerBinder : Binder() {
        val service: NetworkScannerService get() = this@NetworkScannerService
    }

    private val binder = ScannerBinder()

    override fun onCreate() {
        super.onCreate()
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent with fresh extras;
        // SINGLE_TOP reuses a MainActivity already on top.
        val open = Intent(this, MainActivity::class.java)
            .putExtra("open_scan_screen", true)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val notification = NotificationCompat.Builder(this, Requirements.ANDR_SCANNER_CHANNEL)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentText("Scanning networks")
            .setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        // A refused foreground start is logged rather than thrown, so onCreate still finishes and
        // the service can be bound.
        try {
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: RuntimeException) {
            ErrorLog.error(e, "scanner service could not go to the foreground: ")
        }
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        // Takes the notification down together with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1
    }
}
