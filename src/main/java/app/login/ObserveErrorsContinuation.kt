package app.login

internal suspend fun ProfileViewModel.observeErrors() {
    // Leaderboard failures are reported under the "ProfileLeaderboard" tag.
    chirpRepository.getDeviceLeaderboard(
        { PlaybackErrorHandler(this, 5).invoke(it) },
        { error -> errorHandler.handle(error, tag = "ProfileLeaderboard") { it } }
    )
}
