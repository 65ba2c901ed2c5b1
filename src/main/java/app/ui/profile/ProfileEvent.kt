package app.ui.profile

/** A one-off message of the profile settings screen. */
sealed class ProfileEvent
