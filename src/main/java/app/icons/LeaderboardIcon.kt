package app.icons

/** The leaderboard tab icon: BugIcon's drawing (a tall centre bar between two side bars). */
object LeaderboardIcon {
    @JvmStatic
    fun build(name: String, startGradient: Long, endGradient: Long) = BugIcon.buildBugIcon(name, startGradient, endGradient)
}
