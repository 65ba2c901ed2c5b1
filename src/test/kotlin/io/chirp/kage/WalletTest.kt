package io.chirp.kage

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var user: BackendServer.User

    @Before
    fun start() {
        AppDriver.startServers()
        user = AppDriver.permittedPlayer()
    }

    @After
    fun stop() = AppDriver.stopServers()

    private fun walletTab() {
        AppDriver.mainScreen()
        AppDriver.click("Wallet tab")
    }

    @Test
    fun aConnectedWalletShowsItsBalanceOnSui() {
        val address = "0x4f1c2d3e4f5a6b7c8d9e0f1a2b3c4d5e6f7a8b9c"
        user.wallet = address
        // Balances are keyed by address and coin together.
        AppDriver.sui.balances[address to BackendServer.COIN] = 1500
        walletTab()
        AppDriver.waitUntil("the balance") { "1500" in AppDriver.texts() }
        // The address is shortened to its first seven and last seven characters around an
        // ellipsis.
        assertTrue(AppDriver.texts().containsAll(listOf("Tokens earned", "0x4f1c2...f7a8b9c")))
        assertFalse("Connect wallet" in AppDriver.texts())
    }

    @Test
    fun withoutAWalletTheTabOffersToConnectOne() {
        walletTab()
        // There is no change to wait for, so a fixed settle comes before checking the empty state.
        AppDriver.settle(30)
        assertTrue(AppDriver.texts().containsAll(listOf("0", "Start earning", "Connect wallet")))
    }
}
