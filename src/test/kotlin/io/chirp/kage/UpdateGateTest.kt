package io.chirp.kage

import app.register.RegisterScreen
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
        AppDriver.permittedPlayer()
    }

    @After
    fun stop() {
        // ConfigStore.console is shared state; clearing it keeps one test's flag out of the next.
        ConfigStore.console.clear()
        AppDriver.stopServers()
    }

    private fun publish(mandatory: String, recommended: String) {
        ConfigStore.console["CheckVersion"] = """{"mandatory":"$mandatory","recommended":"$recommended"}"""
    }

    /** Sets the installed app's version in place of 1.0.0. */
    private fun install(version: String) {
        val application = RuntimeEnvironment.getApplication()
        // Changes the versionName the package manager reports for the app.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = version
    }

    @Test
    fun aMandatoryVersionAboveTheAppsShowsTheUpdateScreen() {
        // The mandatory 1.1.0 is above the app's 1.0.0, so the launch must stop on RegisterScreen.
        publish(mandatory = "1.1.0", recommended = "1.1.0")
        val controller = AppDriver.launch()
        assertTrue(AppDriver.screen(controller.get()) is RegisterScreen)
        AppDriver.click("Update")
        // Update opens the store page for the app's own package name.
        assertEquals("market://details?id=" + controller.get().packageName, shadowOf(controller.get()).nextStartedActivity.dataString)
    }

    @Test
    fun aTenthMinorVersionIsAboveANinth() {
        install("1.9.0")
        // Versions compare part by part as numbers: 10 > 9, although the string "1.10.0" sorts
        // before "1.9.0".
        publish(mandatory = "1.10.0", recommended = "1.10.0")
        assertTrue(AppDriver.screen(AppDriver.launch().get()) is RegisterScreen)
    }

    @Test
    fun aRecommendedTenthMinorVersionShowsTheBannerOverANinth() {
        install("1.9.0")
        // The mandatory 1.0.0 is below 1.9.0, so there is no gate; the recommended 1.10.0 is above
        // it, so the banner shows.
        publish(mandatory = "1.0.0", recommended = "1.10.0")
        AppDriver.mainScreen()
        assertTrue("An update is available" in AppDriver.texts())
    }

    @Test
    fun aRecommendedVersionShowsOnlyTheBanner() {
        // A mandatory version equal to the app's does not gate; only a version above it does.
        publish(mandatory = "1.0.0", recommended = "1.1.0")
        val controller = AppDriver.mainScreen()
        AppDriver.click("An update is available")
        assertEquals("market://details?id=com.example.app", shadowOf(controller.get()).nextStartedActivity.dataString)
    }
}
