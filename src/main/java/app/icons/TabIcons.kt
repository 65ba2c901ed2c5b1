package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The tab bar's icons: selected is the gradient drawing (the classes' outlined$delegate), unselected the
 * grey one (filled$delegate).
 */
object ProfileIcons {
    /**
     * Each read goes to the Lazy's value. The first read builds the vector, and later reads return
     * that same vector.
     */
    val selected: ImageVector get() = AlienIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = AlienIcon.`filled$delegate`.vector()
}

/**
 * Both leaderboard tabs share this one pair of icons.
 */
object LeaderboardIcons {
    val selected: ImageVector get() = LeaderboardIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = LeaderboardIcon.`filled$delegate`.vector()
}

object ScanIcons {
    val selected: ImageVector get() = ScanningIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = ScanningIcon.`filled$delegate`.vector()
}

object MapIcons {
    val selected: ImageVector get() = MapIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = MapIcon.`filled$delegate`.vector()
}

object WalletIcons {
    val selected: ImageVector get() = WalletIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = WalletIcon.`filled$delegate`.vector()
}

/** The vector a lazy icon holder builds. */
private fun Any.vector(): ImageVector = ((this as Lazy<*>).value as n0.e_2).a
