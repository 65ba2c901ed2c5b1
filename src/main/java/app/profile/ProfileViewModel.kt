package app.profile

/** The profile settings' view model under the name the bridge's handler cases use. */
typealias ProfileViewModel = app.ui.profile.ProfileViewModel
