package io.chirp.kage

import app.register.RegisterScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.ConfigStore

/** The remote CheckVersion flag, published on the config service's console side, against the app's version 1.0.0. */
@RunWith(RobolectricTestRunner::class)
class UpdateGateTest {
    @Before
    fun start() {
        AppDriver.startServers()
        AppDriver.permittedPlayer()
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
        val controller = AppDriver.mainScreen()
        AppDriver.click("An update is available")
        assertEquals("market://details?id=com.example.app", shadowOf(controller.get()).nextStartedActivity.dataString)
    }
}
