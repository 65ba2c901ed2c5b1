package model

import android.net.Uri
import entity.OnboardingState
import kotlinx.serialization.Serializable

/**
 * The signed-in user's profile as the app keeps it (ObjectStorage(2)): the alliance the
 * leaderboards are read for and how far onboarding went.
 */
@Serializable
data class UserProfile(
    val allianceId: String?,
    val onboardingState: OnboardingState,
    val nickname: String? = null,
    val avatar: String? = null,
) {
    /**
     * Returns the same value as allianceId, under another name.
     */
    val allianceValue: String? get() = allianceId

    /** The first letters of the nickname's words, at most two. */
    fun initials(): String = nickname.orEmpty().split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }

    /**
     * Null when there is no avatar; Uri.parse does not check the format of the string.
     */
    fun avatarUri(): Uri? = avatar?.let(Uri::parse)
}
