/*
 * Fetches the device leaderboard, handing results to ProfileResultHandler and errors to
 * errorHandler.
 */
package app.login

internal suspend fun ProfileViewModel.loadProfileLeaderboard() {
    chirpRepository.getDeviceLeaderboard(
        { ProfileResultHandler(this, 5).invoke(it) },
        { error -> errorHandler.handle(error, tag = "ProfileLeaderboard") { it } }
    )
}
