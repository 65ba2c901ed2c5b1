package app.profile

/** The profile settings' view model under the name ViewModelFactoryLambda(8) builds it by. */
typealias ProfileEditViewModel = app.media.ProfileSettingsViewModel
