package app.environment

/** The backend environment the app is pointed at; the debug screen picks it. */
typealias Environment = app.config.DebugConfig.Environment
