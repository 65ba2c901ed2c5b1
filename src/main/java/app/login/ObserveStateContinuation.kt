package app.login

internal suspend fun ProfileViewModel.observeState() {
    // forceRefresh = true always bypasses any cached profile; the success callback does nothing
    // with the user.
    chirpRepository.fetchPersonalInfo(
        withAllianceName = true,
        { user ->
        },
        { error -> errorHandler.handle(error, tag = "ProfileData") { it } }
    )
}
