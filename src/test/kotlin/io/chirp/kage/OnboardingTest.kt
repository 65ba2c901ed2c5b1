package io.chirp.kage

import entity.OnboardingState
import io.chirp.kage.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permissions.ui.PermissionScreen

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before
    fun start() = AppDriver.newDevice()

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun aNewUserCompletesOnboarding() {
        val controller = AppDriver.signedIn()
        AppDriver.toTheNicknameStep()
        AppDriver.type("Scan Owl")
        AppDriver.click("Confirm name")
        AppDriver.click("Continue")
        AppDriver.click("Continue")
        AppDriver.click("Continue")
        AppDriver.click("Continue")
        AppDriver.click("Enter")
        AppDriver.waitUntil("the main screen") { AppDriver.screen(controller.get()).let { it is MainFragment || it is PermissionScreen } }
        val user = AppDriver.backend.users.values.single()
        assertEquals("Scan Owl", user.nickname)
        assertEquals(OnboardingState.COMPLETED, user.onboarding)
        // One game item, for this device's ANDROID_ID.
        assertEquals(listOf("device-1"), user.gameItems.map { it.version })
    }

    @Test
    fun anEmptyNicknameCannotBeConfirmed() {
        AppDriver.signedIn()
        AppDriver.toTheNicknameStep()
        try {
            // A disabled button makes click throw an AssertionError with "disabled". fail() throws
            // AssertionError too, which the check of the message below tells apart.
            AppDriver.click("Confirm name")
            fail("an empty nickname was sent")
        } catch (e: AssertionError) {
            assertTrue(e.message!!.contains("disabled"))
        }
        // The backend never received a nickname.
        assertNull(AppDriver.backend.users.values.single().nickname)
    }
}
