package app.api

/** The X (Twitter) account under the name ConfigDispatcher builds the main view model with. */
typealias UserSettings = TwitterRepository
