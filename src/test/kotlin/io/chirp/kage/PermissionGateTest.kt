package io.chirp.kage

import io.chirp.kage.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permissions.ui.PermissionScreen

@RunWith(RobolectricTestRunner::class)
class PermissionGateTest {
    @Before
    fun start() {
        AppDriver.startServers()
        // Onboarded, but with no permission granted, so sign-in stops at the gate.
        AppDriver.onboardedUser("player-1", "device-1")
    }

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun grantingTheAccessLeavesTheGate() {
        val controller = AppDriver.signedIn("player-1")
        assertTrue(AppDriver.screen(controller.get()) is PermissionScreen)
        AppDriver.click("Allow location")
        AppDriver.answerPermissions(controller, grant = true)
        AppDriver.waitUntil("the main screen") { AppDriver.screen(controller.get()) is MainFragment }
    }

    @Test
    fun denyingTheAccessShowsItsDialog() {
        val controller = AppDriver.signedIn("player-1")
        val before = AppDriver.texts()
        AppDriver.click("Allow location")
        AppDriver.answerPermissions(controller, grant = false)
        assertTrue(AppDriver.screen(controller.get()) is PermissionScreen)
        // Denial adds texts, the dialog's, while the gate stays.
        assertTrue(AppDriver.texts().size > before.size)
    }
}
