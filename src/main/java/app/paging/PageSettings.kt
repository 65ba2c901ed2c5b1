package app.paging

/** How many rows a leaderboard page asks for. */
class PageSettings(val pageSize: Int = 20)
