package app.login

import entity.Alliance

/**
 * A null nickname shows as an empty string. Failures go to errorHandler under the ProfileData tag.
 */
internal suspend fun ProfileViewModel.loadProfileData() {
    // The profile is read afresh on every call, and the screen shows the user it gives.
    chirpRepository.fetchPersonalInfo(
        withAllianceName = true,
        { user ->
            updateState { it.copy(nickname = user.nickname.orEmpty(), initials = user.initials(), avatarUrl = user.avatarUri(), alliance = Alliance.fromValue(user.allianceValue)) }
        },
        { error -> errorHandler.handle(error, tag = "ProfileData") { it } }
    )
}
