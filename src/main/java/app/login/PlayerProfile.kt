package app.login

import android.net.Uri

/**
 * What the profile header shows: the player's name, avatar (with its frame drawable, if any) and
 * alliance, the two stats (global and alliance position) and the four totals.
 */
data class PlayerProfile(
    val name: String,
    val avatarUrl: Uri?,
    val avatarFrame: Int?,
    val alliance: entity.Alliance,
    val primaryValue: Int,
    val allianceValue: Int,
    val firstDetail: String,
    val secondDetail: String,
    val thirdDetail: String,
    val fourthDetail: String,
) {
    /** The header of a profile state: positions from the device leaderboard, then its totals. */
    constructor(state: State) : this(
        name = state.nickname,
        avatarUrl = state.avatarUrl,
        avatarFrame = null,
        alliance = state.alliance,
        primaryValue = state.userGlobalPosition,
        allianceValue = state.userAlliancePosition,
        firstDetail = state.totalDataChips,
        secondDetail = state.totalBluetooth,
        thirdDetail = state.totalWiFi,
        fourthDetail = state.totalCell,
    )
}
