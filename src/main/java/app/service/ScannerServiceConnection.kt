package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.scanner.ScannerManager
import logging.ErrorLog

/**
 * The scan screen's link to the scanning service ([id] names it in the log): while the service is
 * bound the manager keeps scanning; a lost service pauses the scan.
 */
class ScannerServiceConnection(private val id: Int, private val manager: ScannerManager) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        ErrorLog.info("service connection $id: connected")
        // Set on connect so the manager knows the service is there.
        manager.serviceBound = true
    }

    /**
     * Android calls this when the service's process is lost, not on unbind.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        ErrorLog.info("service connection $id: disconnected")
        manager.serviceBound = false
        // The flag is cleared before pausing, so pause already sees the service as gone.
        manager.pause()
    }
}
