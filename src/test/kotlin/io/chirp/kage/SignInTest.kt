package io.chirp.kage

import app.login2.LoginScreen
import app.onboarding.OnboardingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.StringStorage

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun start() = AppDriver.startServers()

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun newUserSignsInAndLeavesTheLoginScreen() {
        val controller = AppDriver.launch()
        AppDriver.click("Log in")
        AppDriver.signIn(controller)
        AppDriver.waitUntil("onboarding") { AppDriver.screen(controller.get()) is OnboardingScreen }
        assertNotNull(StringStorage(4).get())
        assertNotNull(StringStorage(3).get())
        // Sign-in issues tokens exactly once.
        assertEquals(1, AppDriver.auth.issued)
    }

    @Test
    fun aRefusedCodeLeavesTheUserOnTheLoginScreen() {
        val controller = AppDriver.launch()
        // A callback whose code the auth server never issued.
        controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("com.example.app://callback?code=forged")))
        // No screen change is expected, so a fixed settle gives the exchange time to fail.
        AppDriver.settle(30)
        assertTrue(AppDriver.screen(controller.get()) is LoginScreen)
        assertNull(StringStorage(4).get())
        // The refused code issues no token at all.
        assertEquals(0, AppDriver.auth.issued)
    }
}
