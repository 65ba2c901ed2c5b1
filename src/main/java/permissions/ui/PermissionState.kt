package permissions.ui

import steps.ExtraStep

data class PermissionState(
    val extraStep : ExtraStep?,
    val selectedPermissions: Map<PermissionType, Boolean>,
    val waitingForPermission: Boolean
) {
    fun extraStepOrDefault() : ExtraStep {
        // A null step yields a default ExtraStep, so callers never null-check; its field values
        // decide which parts the screen shows.
        return extraStep ?: ExtraStep()
    }

    override fun toString(): String {
        return "State(extraStep=$extraStep, selectedPermissions=$selectedPermissions, waitingForPermission=$waitingForPermission)"
    }
}
