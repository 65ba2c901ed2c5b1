package io.chirp.kage

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import app.coroutines.LocationSample
import app.scan.ScanNetwork
import app.scan.ScanType
import app.torlanex.NetworkRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MenuExportTest {
    @Before
    fun start() {
        AppDriver.startServers()
        AppDriver.permittedPlayer()
    }

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun theCsvExportWritesTheStoredScansIntoThePickedFile() {
        val controller = AppDriver.mainScreen()
        val store = controller.get().appContainer.databaseHelper
        val network = NetworkRecord("aa:bb:cc:dd:ee:ff", -61, ScanNetwork("Home", ScanType.WIFI))
        store.persist(LocationSample(network, Location("gps").apply { latitude = 52.5; longitude = 13.4 }, true))
        // Read back to learn the id and isSent the store gave the scan.
        val scan = store.readAll().single()
        AppDriver.click("Menu")
        AppDriver.click("Menu header image")
        AppDriver.click("Export database to CSV")
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        val picked = Uri.parse("content://documents/scans.csv")
        val file = ByteArrayOutputStream()
        // The content resolver's writes to the picked document go to this in-memory stream.
        shadowOf(controller.get().contentResolver).registerOutputStream(picked, file)
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Over 2 lines: the header, the row, and the empty string after the closing newline.
        AppDriver.waitUntil("the export") { file.toString().lines().size > 2 }
        assertEquals(listOf("id,bssid,type,rssi,isSent", "${scan.id},aa:bb:cc:dd:ee:ff,WIFI,-61,${scan.isSent}", ""), file.toString().lines())
    }
}
