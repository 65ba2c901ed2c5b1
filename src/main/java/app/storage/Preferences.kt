package app.storage

/** The permission state under the name ConfigDispatcher builds the main view model with. */
typealias Preferences = app.permissions.PermissionManager
