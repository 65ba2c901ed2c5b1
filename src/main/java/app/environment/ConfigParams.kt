package app.environment

/** The configuration the leaderboard and profile view models are built with; they keep it but read nothing from it yet. */
class ConfigParams
