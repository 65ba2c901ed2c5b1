package app.permissions

import app.header.HeaderKey

/** The header item the scan screen looks for: a permission or an adapter is missing. */
val MonitorPermission: HeaderKey get() = HeaderKey.Permission
