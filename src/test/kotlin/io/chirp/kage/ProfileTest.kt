package io.chirp.kage

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var user: BackendServer.User

    @Before
    fun start() {
        AppDriver.startServers()
        user = AppDriver.permittedPlayer()
    }

    @After
    fun stop() = AppDriver.stopServers()

    private fun profile() = AppDriver.mainScreen()

    @Test
    fun theProfileShowsTheUsersStats() {
        // Set before the profile loads, so the first load brings it; shown with a thousands
        // separator.
        user.dataChips = 1234
        profile()
        AppDriver.waitUntil("the stats") { "1,234" in AppDriver.texts() }
        assertTrue(AppDriver.texts().containsAll(listOf("Owl", "Global rank", "Data chips")))
    }

    @Test
    fun aNewNicknameReachesTheBackendAndShowsOnTheProfile() {
        val controller = profile()
        AppDriver.click("Menu")
        AppDriver.click("Settings")
        AppDriver.click("Nickname")
        AppDriver.type("Night Owl")
        AppDriver.click("Save nickname")
        AppDriver.waitUntil("the nickname saved") { user.nickname == "Night Owl" }
        AppDriver.click("OK")
        // Two backs leave the settings for the profile.
        repeat(2) { controller.get().onBackPressedDispatcher.onBackPressed(); AppDriver.settle() }
        AppDriver.waitUntil("the new nickname on the profile") { "Night Owl" in AppDriver.texts() }
    }

    @Test
    fun aFailedLeaderboardCallIsReported() {
        val controller = profile()
        // Cleared after the first load, so only a later call meets a user without game items.
        user.gameItems.clear()
        AppDriver.click("Menu")
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil("the error") { "Not Found" in AppDriver.texts() }
    }
}
