package app.login

/** What the sound player shows: the title and the line under it of the sound it holds. */
data class PlayerState(val title: String = "", val subtitle: String = "")
