package user

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user of a leaderboard row (DeviceLeaderboardResponse.user).
 */
@Serializable
@SerialName("io.chirp.kage.entity.leaderboard.User")
data class User(
    val id: String,
    val nickname: String?,
    val avatar: String?,
)

/**
 * The serializer DeviceLeaderboardResponseSerializer uses for its user element.
 */
val UserSerializer: KSerializer<User> = User.serializer()
