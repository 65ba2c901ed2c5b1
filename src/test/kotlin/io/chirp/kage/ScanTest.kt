package io.chirp.kage

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Binder
import android.telephony.TelephonyManager
import app.coroutines.LocationSample
import app.scan.ScanNetwork
import app.scan.ScanType
import app.torlanex.NetworkRecord
import io.chirp.kage.scanner.NetworkScannerService
import io.chirp.kage.ui.main.MainFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellIdentityNrBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.CellInfoNrBuilder
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowScanResult
import java.util.Collections

/**
 * Each test drives the app against the radios Robolectric shadows and the servers AppDriver
 * starts.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = MainApplication.instance.appContainer.databaseHelper
    private var controller: ActivityController<MainActivity>? = null
    /**
     * The one GPS fix, 8 m accurate, that the radios report and the pre-stored sample carries.
     */
    private val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.405; accuracy = 8f }

    @Before
    fun start() {
        AppDriver.startServers()
        // 1234 chips is what the scan screen later shows as "1,234", with the thousands grouped.
        AppDriver.onboardedUser("player-1", "device-1").dataChips = 1234
        // Both the legacy BLUETOOTH permission and the BLUETOOTH_SCAN and BLUETOOTH_CONNECT ones
        // from API 31 are granted, so the test holds on whichever SDK Robolectric runs.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
        )
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // NET_CAPABILITY_VALIDATED marks the active network as reaching the internet; code that
        // checks it sees no usable connection without it.
        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
    }

    /** The app is closed after each test, as its user leaves it: its scanners and view models stop. */
    @After
    fun stop() {
        // Paused, stopped and destroyed in the lifecycle's order; the chain does nothing when a
        // test never launched the app.
        controller?.pause()?.stop()?.destroy()
        // Pending work finishes before the servers go, so nothing still running meets a stopped
        // server.
        AppDriver.settle()
        AppDriver.stopServers()
    }

    /** What the device's radios report: two Wi-Fi networks, an LTE cell and two 5G cells of one tracking area, and where it is. */
    private fun radios() {
        // 2412 MHz is a 2.4 GHz channel and 5180 MHz a 5 GHz one, so both bands appear.
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(
            listOf(ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:01", "", -50, 2412), ShadowScanResult.newInstance("Cafe", "aa:bb:cc:00:00:02", "", -70, 5180)),
        )
        val lte = CellInfoLteBuilder.newBuilder().setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("262").setMnc("01").setTac(7).setCi(42).build()).build()
        fun nr(nci: Long) = CellInfoNrBuilder.newBuilder().setCellIdentity(CellIdentityNrBuilder.newBuilder().setMcc("262").setMnc("01").setTac(9).setNci(nci).build()).build()
        // One LTE cell in area 7 and two 5G cells in area 9 with distinct NCIs; the screen's cell
        // count reads 3.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setAllCellInfo(listOf(lte, nr(1001L), nr(1002L)))
        shadowOf(app.getSystemService(LocationManager::class.java)).apply { setLocationEnabled(true); setLastKnownLocation(LocationManager.GPS_PROVIDER, fix) }
        // An enabled adapter and the BLE feature let the app get a LE scanner and register its
        // callback, which the scan relies on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Gives the scanner service's binding a Binder to hand to the app's connection.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, NetworkScannerService::class.java), Binder())
    }

    /** Starts a scan from the scan tab; the Bluetooth devices around answer it. */
    private fun scan() {
        radios()
        val controller = AppDriver.signedIn("player-1").also { controller = it }
        // Waits for the main fragment and its loaded text together, so the tab click below has
        // something to find.
        AppDriver.waitUntil("the main screen") { AppDriver.screen(controller.get()) is MainFragment && "Owl" in AppDriver.texts() }
        AppDriver.click("Scan tab")
        // The leading space belongs to the button's text; the check at the end of the upload test
        // matches it exactly too.
        AppDriver.click(" Start scan")
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        // EXTRA_RSSI is a short extra; put as an int, a reader asking for a short would get its
        // default instead of -60.
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, bluetooth.getRemoteDevice("11:22:33:44:55:66"))
                .putExtra(BluetoothDevice.EXTRA_NAME, "Headset").putExtra(BluetoothDevice.EXTRA_RSSI, (-60).toShort()),
        )
        // No scan record and a zero timestamp; only the device and the RSSI of -65 matter here.
        val beacon = ScanResult(bluetooth.getRemoteDevice("11:22:33:44:55:77"), null, -65, 0L)
        // single() fails unless the app registered exactly one LE scan callback.
        shadowOf(bluetooth.bluetoothLeScanner).scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, beacon)
        // 2 Wi-Fi + 1 classic Bluetooth + 1 BLE + 1 LTE + 2 NR = 7 stored scans.
        AppDriver.waitUntil("the scans stored") { store.readAll().size == 7 }
    }

    @Test
    fun whatTheRadiosReportBecomesStoredScansAndTheScreenCountsThem() {
        scan()
        // Classic Bluetooth and BLE are stored as separate types.
        assertEquals(setOf("WIFI", "BLUETOOTH", "BLE", "LTE", "NR"), store.readAll().map { it.type }.toSet())
        // The counts of Wi-Fi networks, Bluetooth devices and cells, the running time and the phase; the balance beside them.
        AppDriver.waitUntil("the counts") { Collections.indexOfSubList(AppDriver.texts(), listOf("2", "2", "3")) >= 0 }
        // A time other than 00:00 proves the clock runs, not just that it shows.
        AppDriver.waitUntil("the running time") { AppDriver.texts().any { it.matches(Regex("\\d\\d:\\d\\d Stop and upload")) && !it.startsWith("00:00") } }
        AppDriver.waitUntil("the balance") { "1,234" in AppDriver.texts() }
    }

    @Test
    fun unsentScansReachTheBrokerUnderTheTokenAndAreMarkedSent() {
        // Stored before sign-in, so the upload that follows sign-in finds it unsent.
        store.persist(LocationSample(NetworkRecord("aa:bb:cc:00:00:01", -50, ScanNetwork("Home", ScanType.WIFI, mac = "aa:bb:cc:00:00:01")), fix, true))
        controller = AppDriver.signedIn("player-1")
        // readAll leaves out rows marked sent; the row itself stays in the table with isSent = 1,
        // as checked below.
        AppDriver.waitUntil("the scans sent") { store.readAll().isEmpty() }
        // Exactly one publish; the broker user and the payload's userToken must be the same token.
        val (user, payload) = AppDriver.published.single()
        val message = Json.parseToJsonElement(payload).jsonObject
        assertEquals("mqtt-player-1", user)
        assertEquals("mqtt-player-1", message["userToken"]!!.jsonPrimitive.content)
        assertEquals("aa:bb:cc:00:00:01", message["scans"]!!.jsonArray.single().jsonObject["bssid"]!!.jsonPrimitive.content)
        store.readableDatabase.rawQuery("SELECT COUNT(*) FROM scans WHERE isSent = 1", null).use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
    }

    @Test
    fun anUploadToABrokerThatIsDownKeepsTheScansAndShowsNoSuccess() {
        scan()
        AppDriver.broker.stopServer()
        // The button's text starts with the running time, so only its ending can be matched.
        AppDriver.click(AppDriver.texts().first { it.endsWith("Stop and upload") })
        // A success would show 1.3 s after the upload, for 2 s.
        val end = System.currentTimeMillis() + 4000
        while (System.currentTimeMillis() < end) assertFalse(AppDriver.texts().also { AppDriver.settle(1) }.any { it.endsWith("Uploaded") })
        // All 7 scans stay stored when the upload fails.
        assertEquals(7, store.readAll().size)
        AppDriver.waitUntil("the scan button back") { " Start scan" in AppDriver.texts() }
    }
}
