package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The tab bar's icons: selected is the gradient drawing (the classes' outlined$delegate), unselected the
 * grey one (filled$delegate).
 */
object ProfileIcons {
    val selected: ImageVector get() = LocationIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = LocationIcon.`filled$delegate`.vector()
}

object LeaderboardIcons {
    val selected: ImageVector get() = BugIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = BugIcon.`filled$delegate`.vector()
}

object ScanIcons {
    val selected: ImageVector get() = SignalIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = SignalIcon.`filled$delegate`.vector()
}

object MapIcons {
    val selected: ImageVector get() = BoxIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = BoxIcon.`filled$delegate`.vector()
}

object WalletIcons {
    val selected: ImageVector get() = CartIcon.`outlined$delegate`.vector()
    val unselected: ImageVector get() = CartIcon.`filled$delegate`.vector()
}

/** The vector a lazy icon holder builds. */
private fun Any.vector(): ImageVector = ((this as Lazy<*>).value as n0.e_2).a
