package app.player

/** The effect that loads the tab bar's click sound into its player. */
typealias PlayerEffect = app.login.PrepareMediaCoroutine
