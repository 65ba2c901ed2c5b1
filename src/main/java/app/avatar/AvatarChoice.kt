package app.avatar

import android.net.Uri

/** An avatar picked by the user. */
data class AvatarChoice(val avatarUri: Uri?)
