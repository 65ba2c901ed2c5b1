package app.ui.profile

/** The profile settings' view model (app.media.ProfileSettingsViewModel, whose factory SwitchProvider(8) gives). */
typealias ProfileViewModel = app.media.ProfileSettingsViewModel
