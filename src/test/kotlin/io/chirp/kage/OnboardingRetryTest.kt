package io.chirp.kage

import io.chirp.kage.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permissions.ui.PermissionScreen

/** The last onboarding step after the device's game item could not be asked for. */
@RunWith(RobolectricTestRunner::class)
class OnboardingRetryTest {
    @Before
    fun start() = AppDriver.newDevice()

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun enteringAfterAFailedGameItemRequestTriesAgain() {
        val controller = AppDriver.signedIn()
        AppDriver.toTheNicknameStep()
        AppDriver.type("Scan Owl")
        AppDriver.click("Confirm name")
        // Three steps pass with the backend reachable; the game item is asked for in the step
        // after them.
        repeat(3) { AppDriver.click("Continue") }
        // The backend can't be reached while the device's game item is asked for.
        System.setProperty("host.app.example", "http://127.0.0.1:1")
        AppDriver.click("Continue")
        AppDriver.click("Enter")
        // Restored before the second Enter, which must then succeed.
        System.setProperty("host.app.example", AppDriver.backend.address)
        // The first Enter made no game item.
        assertTrue(AppDriver.backend.users.values.single().gameItems.isEmpty())
        AppDriver.click("Enter")
        AppDriver.waitUntil("the main screen") { AppDriver.screen(controller.get()).let { it is MainFragment || it is PermissionScreen } }
        // One item only, so the retry did not add a second.
        assertEquals(listOf("device-1"), AppDriver.backend.users.values.single().gameItems.map { it.version })
    }
}
