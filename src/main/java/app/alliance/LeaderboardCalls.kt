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
 * as the player's row of that leaderboard (null when the device has no place there).
 */
suspend fun ChirpRepository.refreshLeaderboardInfo(
    onGlobal: (LeaderboardUserInfo?) -> Unit,
    onAlliance: (LeaderboardUserInfo?) -> Unit,
    onError: (Throwable) -> Unit = {},
) = getDeviceLeaderboard(
    onSuccess = { device ->
        val chips = device.dataChipsTotal ?: 0L
        onGlobal(device.globalPosition?.let { LeaderboardUserInfo("", "", null, chips, it) })
        onAlliance(device.alliancePosition?.let { LeaderboardUserInfo("", "", null, chips, it) })
    },
    onError = onError,
)
