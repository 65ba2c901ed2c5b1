package app.alliance

import app.chirp.ChirpRepository
import leaderboard.LeaderboardUserInfo
import model.UserProfile

/** Reads the player's profile; with [withAllianceName] the alliance's name is looked up too. */
suspend fun ChirpRepository.refreshProfile(
    withAllianceName: Boolean,
    onSuccess: (UserProfile) -> Unit,
    onError: (Throwable) -> Unit,
) = fetchPersonalInfo(withAllianceName, onSuccess, onError)

/**
 * Reads the player's device's places in the global and the alliance leaderboard, and hands each on
 * as the player's row of that leaderboard, named as the player's profile (read afresh) names them;
 * null when the device has no place there. Errors go to the app-wide error display.
 */
suspend fun ChirpRepository.refreshLeaderboardInfo(
    onGlobal: (LeaderboardUserInfo?) -> Unit,
    onAlliance: (LeaderboardUserInfo?) -> Unit,
    onError: (Throwable) -> Unit = { errors.tryEmit(it) },
) {
    var profile: UserProfile? = null
    // This returns before the device read, so the rows see the fresh profile; if it fails, rows
    // get an empty nickname and no avatar.
    fetchPersonalInfo(false, { profile = it }, onError)
    getDeviceLeaderboard(
        onSuccess = { device ->
            val chips = device.dataChipsTotal ?: 0L
            val row = { index: Int -> LeaderboardUserInfo("", profile?.nickname.orEmpty(), profile?.avatarUri(), chips, index) }
            onGlobal(device.globalPosition?.let(row))
            onAlliance(device.alliancePosition?.let(row))
        },
        onError = onError,
    )
}
