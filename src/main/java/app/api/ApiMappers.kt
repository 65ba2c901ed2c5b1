package app.api

import android.net.Uri
import entity.OnboardingState
import leaderboard.Leaderboard
import leaderboard.LeaderboardResponse
import leaderboard.LeaderboardUserInfo
import model.UserProfile
import response.PersonalInfoResponse

/** The leaderboard page given when nothing could be loaded. */
fun emptyLeaderboard(): Leaderboard = Leaderboard(0, false, emptyList())

/** One leaderboard page from the API's reply: one row per device, with its user. */
fun toLeaderboard(resp: LeaderboardResponse): Leaderboard = Leaderboard(
    totalCount = resp.pagination.count ?: 0,
    hasNextPage = resp.pagination.hasNextPage,
    leaderboardUserInfos = resp.devices.orEmpty().map {
        // A missing nickname becomes empty text and a missing avatar no Uri; dataChips and index
        // are kept as the reply gives them.
        LeaderboardUserInfo(
            id = it.user.id,
            nickname = it.user.nickname.orEmpty(),
            avatarUri = it.user.avatar?.let(Uri::parse),
            dataChips = it.dataChips,
            index = it.index,
        )
    },
)

/** The profile the app keeps, from the personal info reply; no reply means no game yet, an empty avatar id no avatar. */
fun toUserProfile(resp: PersonalInfoResponse?): UserProfile = UserProfile(
    allianceId = resp?.game?.alliance,
    onboardingState = resp?.game?.onboardingState ?: OnboardingState.NOT_STARTED,
    nickname = resp?.nickName,
    avatar = resp?.game?.avatarId?.ifEmpty { null },
)

/** The text without its double quotes, e.g. a JSON string read as plain text. */
fun String.removeQuotes(): String = replace("\"", "")
