/*
 * Holds a user's personal data with every property nullable; UserPersonalResponseSerializer maps
 * it to the wire and nests the settings, game and wallet serializers.
 */
package entity.remote

import kotlinx.serialization.Serializable

/**
 * Every property accepts null, yet the serializer still requires each key to be present in input.
 */
@Serializable(with = UserPersonalResponseSerializer::class)
data class UserPersonalResponse(val firstName: String?,
                                val lastName: String?,
                                val eulaIsAccepted: Boolean?,
                                val email: String?,
                                val settings: SettingsResponse?,
                                val userId: String?,
                                val referral: String?,
                                val nickName: String?,
                                val game: UserGameResponse?,
                                val wallet: WalletResponse?) {

    companion object
}
