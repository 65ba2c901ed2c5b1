package app.dialog

/** What a permission or avatar dialog is about. */
enum class PermissionInfo { REQUEST_GEOLOCATION, REQUEST_NETWORK_ACCESS, SET_UP_AVATAR }

/** The dialog's message. */
data class PermissionAction(val text: String)

/** One button of the dialog; [primary] marks the main one. */
data class DialogButton(val text: String, val primary: Boolean)

/** A dialog the onboarding or permission screen shows over its step. */
data class PermissionDialog(
    val type: PermissionInfo,
    val allowCancel: Boolean = false,
    val title: String? = null,
    val content: PermissionAction? = null,
    val allowToSelectMultiple: Boolean = false,
    val pendingItem: List<DialogButton> = emptyList(),
)
