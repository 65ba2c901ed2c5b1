package app.main2

/**
 * The main screen's tabs, in the order of MainFragment's tab fragments (first to sixth). The
 * leaderboard icon stands for both leaderboard tabs.
 */
enum class MainTab {
    /**
     * Reordering these entries would break the match with MainFragment's tab order.
     */
    PROFILE,
    GLOBAL_LEADERBOARD,
    ALLIANCE_LEADERBOARD,
    SCAN,
    MAP,
    WALLET,
}

/** The tab under the name the view model and the profile screen's leaderboard links use. */
typealias LeaderboardType = MainTab
