package app.torlanex

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.telephony.TelephonyManager
import radio.observation.CellRecord
import cellstore.CellStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLog

/**
 * One pass of the cell scan, run as a suspend function; the Ref parameters are shared with the
 * caller, which reads the counts they hold.
 */
class CellScanPass(
    val scanner: WifiReceiver,
    val locationRef: Ref.ObjectRef<Location?>,
    val fallbackTime: Long,
    val newCount: Ref.IntRef,
    val nextTime: Ref.LongRef,
    val entryCount: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The store's size before the next add, so each record that grows it counts toward
        // addedCells.
        var cellsSize = scanner.cells.size
        // The location is read once, so every cell of this pass is parsed with the same one.
        val location = locationRef.element
        // Without fine location permission the manager is null, nothing
        // is scanned and the map stays empty.
        val telephonyManager = (scanner.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            .takeIf { scanner.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED }

        // One record per cell key; a later record for the same key replaces the earlier one.
        val scannedMap = HashMap<Any?, CellRecord>()
        telephonyManager?.let { manager ->
            try {
                // A null cell list leaves the map empty.
                manager.allCellInfo?.forEach { cellInfo ->
                    scanner.parseCell(cellInfo, location)?.let {
                        if (!scannedMap.containsKey(it.key())) {
                            scannedMap[it.key()] = it
                        } else {
                            scannedMap[it.key()] = it
                        }
                    }
                }
            } catch (e: SecurityException) {
                // The error is logged and the records parsed before it are still stored.
                ErrorLog.shared.error(e, "unable to scan cells due to permission issue: ")
            } catch (e: NullPointerException) {
                ErrorLog.shared.error(e, "NPE on cell scan: ")
            }
        }

        var addedCells = 0
        scannedMap.values.forEach {
            // Counts every distinct record handed to the store, whether or not it turned out to be
            // new.
            entryCount.element++

            CellStore.add(it)

            val cellCount = scanner.cells.size
            // For example, a store going from 10 to 11 records counts one added cell; a replaced
            // record leaves the size and the count unchanged.
            if (cellCount > cellsSize) {
                addedCells++
            }
            cellsSize = cellCount
        }

        // A scan time of 0 or less is replaced by fallbackTime.
        if (scanner.scanTime <= 0) {
            scanner.scanTime = fallbackTime
        }

        // With nothing new and a non-empty store, only the next scan time is set and the totals
        // stay as they are. An empty store always falls through.
        if ((newCount.element <= 0 && addedCells <= 0) && CellStore.state.records.isNotEmpty()) {
            // The next scan time is set even when the totals are left unchanged.
            scanner.scanTime = nextTime.element
            return
        }

        if (locationRef.element == null) {
            // newCount is added to newCellTotal, and the count of records that grew the store to
            // entryTotal.
            scanner.newCellTotal += newCount.element
            scanner.entryTotal += addedCells
        } else {
            // Totals are capped at 25 and then cleared once a location is known.
            if (scanner.newCellTotal > 25) {
                scanner.newCellTotal = 25
            }
            scanner.newCellTotal = 0

            if (scanner.entryTotal > 25) {
                scanner.entryTotal = 25
            }
            scanner.entryTotal = 0
        }

        // Every pass that reaches here ends with the next scan time.
        scanner.scanTime = nextTime.element
    }
}
