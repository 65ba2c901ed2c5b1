package io.chirp.kage

import model.GameItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {
    private lateinit var player: BackendServer.User
    private var app: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        AppDriver.startServers()
        // Rivals have 1000 down to 931 chips, so at 5 the player ranks last: 71st of 71.
        player = AppDriver.permittedPlayer().apply { dataChips = 5 }
    }

    /**
     * The app closes and its main thread empties before the next test: work left queued there when Robolectric
     * resets it would hold back Compose's effects in the next test.
     */
    @After
    fun stop() {
        // Null when the test failed before leaderboard().
        app?.pause()?.stop()?.destroy()
        AppDriver.settle()
        AppDriver.stopServers()
    }

    /** [count] other players, each with more data chips than the next; the even ones share the player's alliance. */
    private fun rivals(count: Int) = repeat(count) { n ->
        AppDriver.backend.user("rival-$n").apply {
            nickname = "Rival $n"
            // Of 70 rivals, 35 are even; with the player the alliance holds 36.
            alliance = if (n % 2 == 0) BackendServer.ALLIANCE else "OTHER"
            // rival-0 has 1000, rival-69 931, so rank order is name order.
            dataChips = 1000L - n
            gameItems += GameItem("item-rival-$n", "phone-$n")
        }
    }

    private fun leaderboard() {
        app = AppDriver.mainScreen()
        AppDriver.click("Leaderboard tab")
    }

    /** Whether the screen, laid out, shows each of [texts]. */
    private fun shows(vararg texts: String): Boolean {
        // A lazy list composes the rows now in view only when laid out.
        AppDriver.layOut()
        return AppDriver.texts().containsAll(texts.asList())
    }

    private fun rivalsShown() = AppDriver.texts().filter { it.startsWith("Rival ") }.distinct()

    @Test
    fun bothTabsRankThePlayersPageByPage() {
        rivals(70)
        leaderboard()
        AppDriver.waitUntil("the first page") { shows("Rival 0", "Owl") }
        val shown = rivalsShown()
        // Rivals appear in rank order from Rival 0, with no gap.
        assertEquals(List(shown.size) { "Rival $it" }, shown)
        assertTrue("71" in AppDriver.texts())
        // The first load holds three of PageSettings' pages of 20 rows; the next page loads as the list nears its end.
        AppDriver.waitUntil("the next page") { AppDriver.scrollTo(59); shows("Rival 60") }

        // The alliance's name is its tab.
        AppDriver.click(BackendServer.ALLIANCE)
        AppDriver.scrollTo(0)
        AppDriver.waitUntil("the alliance's board") { shows("36", "Rival 0") }
        assertTrue(rivalsShown().all { it.removePrefix("Rival ").toInt() % 2 == 0 })
    }

    @Test
    fun aPlayerWithoutAnAllianceSeesTheOverallBoardOnly() {
        player.alliance = null
        rivals(1)
        leaderboard()
        AppDriver.waitUntil("the board") { shows("Rival 0", "Owl") }
        val texts = AppDriver.texts()
        assertEquals("the switch holds the overall tab alone", "1", texts[texts.indexOf("Overall") + 1])
        // Rival 0 ranks above the player: 1000 chips to 5.
        assertEquals(listOf("Rival 0", "Owl"), texts.filter { it == "Rival 0" || it == "Owl" }.take(2))
    }
}
