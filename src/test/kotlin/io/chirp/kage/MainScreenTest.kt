package io.chirp.kage

import android.Manifest
import io.chirp.kage.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun start() {
        AppDriver.startServers()
        AppDriver.onboardedUser("player-1", "device-1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
        )
    }

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun theMainScreenShowsItsTabsAndTheHeaderOfAMissingPermission() {
        val controller = AppDriver.signedIn("player-1")
        AppDriver.waitUntil("the main screen") { AppDriver.screen(controller.get()) is MainFragment }
        val texts = AppDriver.texts()
        assertTrue(texts.containsAll(listOf("Profile tab", "Leaderboard tab", "Scan tab", "Map tab", "Wallet tab")))
        assertTrue("Turn on notifications" in texts)
        AppDriver.click("Scan tab")
        assertTrue(" Start scan" in AppDriver.texts())
    }
}
