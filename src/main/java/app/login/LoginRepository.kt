package app.login

/** The sign-in with a stored secret (PermissionAction kind 3; no screen reaches it). */
interface LoginRepository
