package app.permission

import android.content.Context

/** What the permission checks of the permission gate read. */
class PermissionCheckState(val context: Context)
