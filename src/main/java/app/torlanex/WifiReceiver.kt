package app.torlanex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import app.cells.CellStore
import app.coroutines.DatabaseHelper
import app.scan.ScanNetwork
import app.scan.ScanType
import app.scanner.ScannerManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.ErrorLog
import radio.observation.CdmaSignal
import radio.observation.CellRecord
import radio.observation.GsmSignal
import radio.observation.LteSignal
import radio.observation.NrSignal
import radio.observation.TdscdmaSignal

/**
 * The Wi-Fi scanner: on its timer it asks for a Wi-Fi scan, and each batch of results (the
 * SCAN_RESULTS broadcast) goes to the store, followed by a pass over the cells the phone sees
 * (CellScanPass), whose new cells go to the store too.
 */
class WifiReceiver(
    val context: Context,
    private val databaseHelper: DatabaseHelper,
    private val scannerManager: ScannerManager,
) : BroadcastReceiver() {
    /**
     * as? gives null when the service is missing. Every use goes through ?., so Wi-Fi is then
     * treated as off.
     */
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    /**
     * SupervisorJob keeps one failing cell pass from cancelling the others. stop() cancels the
     * scope for good, so a stopped receiver launches no more passes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Holds every bssid seen by this receiver. Only the first sighting counts as new, but every
     * result is still stored.
     */
    private val wifiSeen = HashSet<String>()
    private var timerTask: Runnable? = null

    var handler: Handler? = null
    var firstScanTime = 0L
    var prevScanPeriod = 0L
    var scanningSince = 0L
    var scanTime = 0L
    var newCellTotal = 0
    var entryTotal = 0

    /** The cells of the session. */
    val cells: Collection<CellRecord> get() = CellStore.state.records.values

    /** Asks for a Wi-Fi scan (false when Wi-Fi refused it), then schedules the next tick. */
    fun onTimer(handler: Handler) {
        // A stopped scanner has let go of its handler.
        if (this.handler !== handler) return
        // With Wi-Fi off or the scan refused, the cell pass runs here with zero new Wi-Fi instead
        // of after the results.
        if (wifiManager?.isWifiEnabled != true || !startScan()) scanCells(0)
        // The runnable is made once and reused, so removeCallbacks finds it and at most one tick
        // stays pending.
        val next = timerTask ?: Runnable { onTimer(handler) }.also { timerTask = it }
        handler.removeCallbacks(next)
        // Floored at 1000 ms, so a zero prevScanPeriod (its start value) ticks every second.
        handler.postDelayed(next, prevScanPeriod.coerceAtLeast(1000L))
    }

    /**
     * A missing permission is logged and counts as a refused scan, so onTimer runs the cell pass
     * itself.
     */
    @Suppress("DEPRECATION")
    fun startScan(): Boolean =
        try {
            wifiManager?.startScan() == true
        } catch (e: SecurityException) {
            ErrorLog.error(e, "no permission to scan wifi: ")
            false
        }

    /** Stops the timer and the cell passes. */
    fun stop() {
        // The pending tick is removed first. A tick already running sees the null handler in
        // onTimer and does not reschedule.
        timerTask?.let { handler?.removeCallbacks(it) }
        handler = null
        scanningSince = 0L
        // Cancel is final, so scanCells launches nothing after this.
        scope.cancel()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (intent.action != WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) return
        val results = try {
            // Missing results or a missing permission give an empty batch, and the cell pass still
            // runs with zero new Wi-Fi.
            wifiManager?.scanResults.orEmpty()
        } catch (e: SecurityException) {
            ErrorLog.error(e, "no permission to read wifi results: ")
            emptyList()
        }
        var newWifi = 0
        for (result in results) {
            // Results without a BSSID are neither counted nor stored.
            val bssid = result.BSSID ?: continue
            @Suppress("DEPRECATION")
            val ssid = result.SSID
            val record = NetworkRecord(bssid, result.level, ScanNetwork(ssid, ScanType.WIFI, frequency = result.frequency, mac = bssid))
            if (wifiSeen.add(bssid)) newWifi++
            databaseHelper.add(record)
        }
        // The cell pass follows every batch, including an empty one.
        scanCells(newWifi)
    }

    /** One pass over the cells; [newWifi] is how many new Wi-Fi networks the last results had. */
    private fun scanCells(newWifi: Int) {
        val now = System.currentTimeMillis()
        // The refs are shared with CellScanPass. The location is the scanner's at the start of the
        // pass, and the pass may replace it.
        val locationRef = Ref.ObjectRef<Location?>().apply { element = scannerManager.location }
        val newCount = Ref.IntRef().apply { element = newWifi }
        // By default the next scan is due one period from now, e.g. 1000 + 5000 = 6000 ms.
        val nextTime = Ref.LongRef().apply { element = now + prevScanPeriod }
        val entryCount = Ref.IntRef()
        scope.launch {
            CellScanPass(this@WifiReceiver, locationRef, now, newCount, nextTime, entryCount).invoke(this)
            // Cells wait in the store until a location is known, so they are stored where they were seen.
            if (locationRef.element != null) CellStore.takeEntries().forEach { databaseHelper.add(it) }
        }
    }

    /** The record of a cell the phone sees, or null for a kind that is not kept. */
    fun parseCell(cellInfo: CellInfo, location: Location?): CellRecord? {
        // CellInfo.UNAVAILABLE becomes null, so an unknown lac, cid or tac is stored as absent.
        fun Int.known(): Int? = takeIf { it != CellInfo.UNAVAILABLE }
        return when {
            cellInfo is CellInfoGsm -> cellInfo.cellIdentity.let {
                GsmSignal(it.operatorAlphaLong?.toString(), cellInfo.cellSignalStrength.dbm, location,
                    it.mccString, it.mncString, it.lac.known(), it.cid.known())
            }
            // WCDMA cells are kept as GSM signals with their lac and cid.
            cellInfo is CellInfoWcdma -> cellInfo.cellIdentity.let {
                GsmSignal(it.operatorAlphaLong?.toString(), cellInfo.cellSignalStrength.dbm, location,
                    it.mccString, it.mncString, it.lac.known(), it.cid.known())
            }
            cellInfo is CellInfoLte -> cellInfo.cellIdentity.let {
                LteSignal(it.operatorAlphaLong?.toString(), cellInfo.cellSignalStrength.dbm, location,
                    it.mccString, it.mncString, it.tac.known(), it.ci.known())
            }
            cellInfo is CellInfoCdma -> cellInfo.cellIdentity.let {
                // The key string keeps the raw ids, UNAVAILABLE ones included; systemId 1,
                // networkId 2 and basestationId 3 give 1_2_3.
                CdmaSignal(it.operatorAlphaLong?.toString(), cellInfo.cellSignalStrength.dbm, location,
                    it.basestationId.known(), "${it.systemId}_${it.networkId}_${it.basestationId}",
                    it.systemId.known(), it.basestationId.known())
            }
            // The SDK check comes first, so NR and TD-SCDMA classes are only touched on API 29 and
            // above. The cast is needed because cellIdentity is declared as the base CellIdentity.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo is CellInfoNr -> (cellInfo.cellIdentity as CellIdentityNr).let {
                // The cell's key takes the NR cell identity as its cell id (its low 32 bits).
                val nci = it.nci.takeIf { nci -> nci != CellInfo.UNAVAILABLE_LONG }
                // toInt() keeps the low 32 bits, so an nci of 0x1_0000_0005 gives 5.
                NrSignal(it.operatorAlphaLong?.toString(), cellInfo.cellSignalStrength.dbm, location,
                    it.mccString, it.mncString, it.tac.known(), nci, nci?.toInt())
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo is CellInfoTdscdma -> cellInfo.cellIdentity.let {
                TdscdmaSignal(it.operatorAlphaLong?.toString(), cellInfo.cellSignalStrength.dbm, location,
                    it.mccString, it.mncString, it.lac.known(), it.cid.known())
            }
            else -> null
        }
    }
}
