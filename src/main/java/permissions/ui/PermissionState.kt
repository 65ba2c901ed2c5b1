/*
 * Immutable UI state for the permission screen. A null extraStep is replaced with a default
 * ExtraStep, and toString leaves out pendingDialog.
 */
package permissions.ui

import app.dialog.PermissionDialog
import steps.ExtraStep

data class PermissionState(
    val extraStep : ExtraStep?,
    val selectedPermissions: Map<PermissionType, Boolean>,
    val waitingForPermission: Boolean,
    // The dialog that ReferenceAdapter's handlers set.
    val pendingDialog: PermissionDialog? = null,
) {
    fun extraStepOrDefault() : ExtraStep {
        // Returns a fresh ExtraStep() on each call when none is set.
        return extraStep ?: ExtraStep()
    }

    override fun toString(): String {
        return "State(extraStep=$extraStep, selectedPermissions=$selectedPermissions, waitingForPermission=$waitingForPermission)"
    }
}
