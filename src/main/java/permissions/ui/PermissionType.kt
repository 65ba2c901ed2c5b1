package permissions.ui

/**
 * An alias only; the type and its values stay those of app.onboarding.
 */
typealias PermissionType = app.onboarding.PermissionType
