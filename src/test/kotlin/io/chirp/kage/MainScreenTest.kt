package io.chirp.kage

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun start() {
        AppDriver.startServers()
        // Location and Bluetooth are granted but notifications are not, so that header shows.
        AppDriver.permittedPlayer()
    }

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun theMainScreenShowsItsTabsAndTheHeaderOfAMissingPermission() {
        AppDriver.mainScreen()
        val texts = AppDriver.texts()
        assertTrue(texts.containsAll(listOf("Profile tab", "Leaderboard tab", "Scan tab", "Map tab", "Wallet tab")))
        assertTrue("Turn on notifications" in texts)
        AppDriver.click("Scan tab")
        // The leading space is part of the text.
        assertTrue(" Start scan" in AppDriver.texts())
    }
}
