package app.main2

import android.media.MediaPlayer
import app.ui.common.playClick

/** A tab icon's click: the click sound plays and the tab at [index] (display order) is selected. */
class TabClickHandler(
    private val player: MediaPlayer?,
    private val viewModel: MainViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // A null player skips the sound, but the tab still changes.
        if (player != null) playClick(player)
        // TABS holds five entries for six tabs, and ALLIANCE_LEADERBOARD is not among them. An
        // index outside 0 to 4 throws.
        viewModel.setScreen(TABS[index])
    }

    private companion object {
        /** The icons' order: profile, leaderboard, scan, map, wallet. */
        val TABS = listOf(MainTab.PROFILE, MainTab.GLOBAL_LEADERBOARD, MainTab.SCAN, MainTab.MAP, MainTab.WALLET)
    }
}
