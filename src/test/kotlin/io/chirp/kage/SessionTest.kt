package io.chirp.kage

import app.login2.LoginScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.StringStorage

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Before
    fun start() = AppDriver.startServers()

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheCallRetried() {
        val activity = AppDriver.signedIn().get()
        val client = activity.appContainer.kageApiClient
        // A first call with a valid token, so the issued count below reflects only sign-in;
        // throwing in the error handler fails the test on any error.
        runBlocking { client.getUserBalance({}, { throw it }) }
        val before = AppDriver.auth.issued
        val oldToken = StringStorage(4).get()
        AppDriver.auth.expireAccessTokens()
        var balance: Int? = null
        runBlocking { client.getUserBalance({ balance = it }, { throw it }) }
        assertEquals(0, balance)
        // Exactly one refresh: a second issue would mean a retry loop.
        assertEquals(before + 1, AppDriver.auth.issued)
        // The value under StringStorage(4) must change with the refresh.
        assertTrue(StringStorage(4).get() != oldToken)
    }

    @Test
    fun logOutReturnsToTheLoginScreenWithTheTokensGone() {
        val controller = AppDriver.signedIn()
        controller.get().appContainer.router.navigate(j3.d_2.a(app.bridge.FeatureAdapter(22)))
        // Lets the navigation finish before the click looks for "Log out".
        AppDriver.settle()
        AppDriver.click("Log out")
        AppDriver.waitUntil("the login screen") { AppDriver.screen(controller.get()) is LoginScreen }
        assertNull(StringStorage(4).get())
        assertNull(StringStorage(3).get())
    }
}
