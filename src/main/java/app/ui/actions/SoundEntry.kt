package app.ui.actions

/** A sound the player can pick: its name and its raw resource. */
data class SoundEntry(val name: String, val resId: Int)
