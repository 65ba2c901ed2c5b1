package io.chirp.kage

import app.login2.LoginScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun start() = AppDriver.startServers()

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun newUserReachesTheLoginScreen() {
        val activity = AppDriver.launch().get()
        // Nothing signs in first, so a fresh launch must land on the login screen.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) is LoginScreen)
        // Both entry texts must show exactly as written.
        assertTrue(AppDriver.texts().containsAll(listOf("Get started", "Already have an account? Log in")))
    }
}
