package base

/** The fragment that hosts a Compose screen. */
typealias BaseComposeFragment = app.ui.host.ComposeScreenFragment
