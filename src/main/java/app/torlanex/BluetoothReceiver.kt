package app.torlanex

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.coroutines.DatabaseHelper
import app.scan.ScanNetwork
import app.scan.ScanType
import app.scanner.ScannerManager
import logging.ErrorLog

/**
 * Finds Bluetooth devices: classic discovery (found devices come as broadcasts; a finished
 * discovery starts the next one while scanning runs) and, when the device has it, a Bluetooth LE
 * scan. Each device goes to the store.
 */
@SuppressLint("MissingPermission")
class BluetoothReceiver(
    private val context: Context,
    private val databaseHelper: DatabaseHelper,
    private val scannerManager: ScannerManager,
    private val hasLE: Boolean,
) : BroadcastReceiver() {
    /**
     * Null on a device without Bluetooth; start() and stop() then do nothing.
     */
    private val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Keeps startScan from being called twice for the same callback.
     */
    private var scanningLE = false

    private val leCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // A result without a device is skipped.
            val device = result.device ?: return
            // The advertised name comes first, then the device's own name.
            found(device.address, result.scanRecord?.deviceName ?: name(device), result.rssi, ScanType.BLE)
        }
    }

    fun start() {
        val bluetooth = adapter ?: return
        try {
            // A discovery already running is left alone.
            if (!bluetooth.isDiscovering) bluetooth.startDiscovery()
            if (hasLE && !scanningLE) {
                // With no LE scanner nothing starts.
                bluetooth.bluetoothLeScanner?.startScan(leCallback)
                scanningLE = true
            }
        } catch (e: SecurityException) {
            ErrorLog.error(e, "no permission to scan bluetooth: ")
        }
    }

    fun stop() {
        val bluetooth = adapter ?: return
        try {
            if (bluetooth.isDiscovering) bluetooth.cancelDiscovery()
            // Only a scan this receiver started is stopped.
            if (scanningLE) bluetooth.bluetoothLeScanner?.stopScan(leCallback)
        } catch (e: SecurityException) {
            ErrorLog.error(e, "no permission to stop bluetooth scan: ")
        } catch (e: IllegalStateException) {
            // the adapter was switched off meanwhile
        }
        // Cleared even when stopping threw, so the next start() begins a new LE scan.
        scanningLE = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothDevice.ACTION_FOUND -> {
                val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
                // A missing RSSI becomes Short.MIN_VALUE, -32768.
                val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE).toInt()
                found(device.address, intent.getStringExtra(BluetoothDevice.EXTRA_NAME) ?: name(device), rssi, ScanType.BLUETOOTH)
            }
            // Classic discovery ends by itself, so it is started again here while the scanner
            // manager is running.
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> if (scannerManager.isRunning.get()) start()
        }
    }

    private fun name(device: BluetoothDevice): String? =
        try {
            // Reading the name can throw SecurityException when the Bluetooth permission is
            // missing; the name is then null.
            device.name
        } catch (e: SecurityException) {
            null
        }

    private fun found(address: String?, name: String?, rssi: Int, type: ScanType) {
        // A device without an address is not stored.
        if (address == null) return
        databaseHelper.add(NetworkRecord(address, rssi, ScanNetwork(name, type, mac = address)))
    }
}
