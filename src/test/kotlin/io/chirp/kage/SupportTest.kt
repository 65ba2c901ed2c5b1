package io.chirp.kage

import android.accounts.Account
import android.accounts.AccountManager
import app.icons.ProviderSupplier
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import support.SupportRequestSerializer

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private lateinit var user: BackendServer.User

    @Before
    fun start() {
        AppDriver.startServers()
        user = AppDriver.permittedPlayer()
        // The form fills its sender from this device account, shown on screen and sent as the
        // ticket's from.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account("owl@example.org", "com.google"))
    }

    @After
    fun stop() = AppDriver.stopServers()

    private fun supportForm() = AppDriver.mainScreen().also {
        AppDriver.click("Menu")
        AppDriver.click("Support")
    }

    @Test
    fun aTicketReachesTheBackendAndTheRequestSentScreenShows() {
        supportForm()
        assertTrue("owl@example.org" in AppDriver.texts())
        AppDriver.type("Scans stop", into = "Subject")
        AppDriver.type("The scan stops after a minute.", into = "Message")
        AppDriver.click("Send")
        AppDriver.waitUntil("the request-sent screen") { "Request sent" in AppDriver.texts() }
        // Decoded with the Json that ProviderSupplier(23) supplies and the app's own serializer,
        // so the ticket is read as the app wrote it.
        val ticket = (ProviderSupplier(23).invoke() as Json).decodeFromString(SupportRequestSerializer, user.tickets.single()).article
        assertEquals(listOf("Scans stop", "The scan stops after a minute.", "owl@example.org"), listOf(ticket.subject, ticket.body, ticket.from))
    }

    @Test
    fun aTicketWithoutAMessageCannotBeSent() {
        supportForm()
        AppDriver.type("Scans stop", into = "Subject")
        // The AssertionError is expected: Send must not be clickable without a message.
        assertThrows(AssertionError::class.java) { AppDriver.click("Send") }
        assertTrue(user.tickets.isEmpty())
    }

    @Test
    fun aFailedSendShowsTheFormsErrorState() {
        supportForm()
        AppDriver.type("Scans stop", into = "Subject")
        AppDriver.type("The scan stops after a minute.", into = "Message")
        // Stopped after the form has loaded and been filled, so only the send meets the dead
        // backend.
        AppDriver.backend.stop()
        AppDriver.click("Send")
        AppDriver.waitUntil("the error") { AppDriver.texts().any { it.startsWith("Failed to connect") } }
        // After the failure, Send must not be clickable again.
        assertThrows(AssertionError::class.java) { AppDriver.click("Send") }
        assertTrue("Request sent" !in AppDriver.texts())
    }
}
