/*
 * Holds the profile screen's display state as one immutable value. Every field has a default, so
 * ProfileState() gives a starting state, and copy can change individual fields.
 */
package app.ui.profile

import android.net.Uri
import app.ui.ActionMode
import entity.Alliance

data class ProfileState(
    val nickname: String = "",
    val initials: String = "",
    val avatarUrl: Uri? = null,
    val alliance: Alliance = Alliance.UNKNOWN,
    val uploadNewAvatarButtonState: ActionMode = ActionMode.DEFAULT,
    val uploadNewAvatarError: LoadStatus? = null,
    val deleteAccountButtonState: ActionMode = ActionMode.BORDERLESS,
    val deleteAccountError: DeleteAccountError? = null,
    val editNicknameSuccess: Boolean = false,
    val editNicknameError: Boolean = false,
    val soundEnabled: Boolean = false,
    val soundLevel: Float = 0f,
    val showSadMurray: Boolean = false
)
