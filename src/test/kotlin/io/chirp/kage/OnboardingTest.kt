package io.chirp.kage

import android.Manifest
import android.provider.Settings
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.ui.PermissionScreen

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before
    fun start() {
        AppDriver.startServers()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
        )
    }

    @After
    fun stop() = AppDriver.stopServers()

    /** Taps through the pages until the nickname step. */
    private fun toTheNicknameStep() {
        repeat(3) { AppDriver.click(AppDriver.texts().last()) }
        AppDriver.click("Grant access")
        listOf("Location", "Bluetooth", "Terms of use", "Data storage").forEach(AppDriver::check)
        AppDriver.click("Continue")
        repeat(2) { AppDriver.click(AppDriver.texts().last()) }
    }

    @Test
    fun aNewUserCompletesOnboarding() {
        val controller = AppDriver.signedIn()
        toTheNicknameStep()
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
        assertEquals(listOf("device-1"), user.gameItems.map { it.version })
    }

    @Test
    fun anEmptyNicknameCannotBeConfirmed() {
        AppDriver.signedIn()
        toTheNicknameStep()
        try {
            AppDriver.click("Confirm name")
            fail("an empty nickname was sent")
        } catch (e: AssertionError) {
            assertTrue(e.message!!.contains("disabled"))
        }
        assertNull(AppDriver.backend.users.values.single().nickname)
    }
}
