package io.chirp.kage

import android.Manifest
import io.chirp.kage.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var user: BackendServer.User

    @Before
    fun start() {
        AppDriver.startServers()
        user = AppDriver.onboardedUser("player-1", "device-1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
        )
    }

    @After
    fun stop() = AppDriver.stopServers()

    private fun walletTab() {
        val controller = AppDriver.signedIn("player-1")
        AppDriver.waitUntil("the main screen") { AppDriver.screen(controller.get()) is MainFragment }
        AppDriver.click("Wallet tab")
    }

    @Test
    fun aConnectedWalletShowsItsBalanceOnSui() {
        val address = "0x4f1c2d3e4f5a6b7c8d9e0f1a2b3c4d5e6f7a8b9c"
        user.wallet = address
        AppDriver.sui.balances[address to BackendServer.COIN] = 1500
        walletTab()
        AppDriver.waitUntil("the balance") { "1500" in AppDriver.texts() }
        assertTrue(AppDriver.texts().containsAll(listOf("Tokens earned", "0x4f1c2...f7a8b9c")))
        assertFalse("Connect wallet" in AppDriver.texts())
    }

    @Test
    fun withoutAWalletTheTabOffersToConnectOne() {
        walletTab()
        AppDriver.settle(30)
        assertTrue(AppDriver.texts().containsAll(listOf("0", "Start earning", "Connect wallet")))
    }
}
