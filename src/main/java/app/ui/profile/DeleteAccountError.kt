package app.ui.profile

/** Why the account could not be deleted. */
data class DeleteAccountError(val message: String)
