package app.permissions

/** The permission screen's permission kinds under the name the bridge's handler cases use. */
typealias PermissionKind = permissions.ui.PermissionType
