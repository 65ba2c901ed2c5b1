package io.chirp.kage

import android.Manifest
import app.register.RegisterScreen
import io.chirp.kage.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.ConfigStore

/** The remote CheckVersion flag, published on the config service's console side, against the app's version 1.0.0. */
@RunWith(RobolectricTestRunner::class)
class UpdateGateTest {
    @Before
    fun start() {
        AppDriver.startServers()
        AppDriver.onboardedUser("player-1", "device-1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
        )
    }

    @After
    fun stop() {
        ConfigStore.console.clear()
        AppDriver.stopServers()
    }

    private fun publish(mandatory: String, recommended: String) {
        ConfigStore.console["CheckVersion"] = """{"mandatory":"$mandatory","recommended":"$recommended"}"""
    }

    @Test
    fun aMandatoryVersionAboveTheAppsShowsTheUpdateScreen() {
        publish(mandatory = "1.1.0", recommended = "1.1.0")
        val controller = AppDriver.launch()
        assertTrue(AppDriver.screen(controller.get()) is RegisterScreen)
        AppDriver.click("Update")
        assertEquals("market://details?id=" + controller.get().packageName, shadowOf(controller.get()).nextStartedActivity.dataString)
    }

    @Test
    fun aRecommendedVersionShowsOnlyTheBanner() {
        publish(mandatory = "1.0.0", recommended = "1.1.0")
        val controller = AppDriver.signedIn("player-1")
        AppDriver.waitUntil("the main screen") { AppDriver.screen(controller.get()) is MainFragment }
        AppDriver.click("An update is available")
        assertEquals("market://details?id=com.example.app", shadowOf(controller.get()).nextStartedActivity.dataString)
    }
}
