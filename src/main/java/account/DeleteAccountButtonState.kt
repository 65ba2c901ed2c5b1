package account

/** Whether the delete button can be pressed. */
enum class DeleteAccountButtonState {
    /**
     * Only Enabled lets the sheet's Delete button respond, and only while no deletion runs.
     */
    Enabled,
    Disabled,
}
