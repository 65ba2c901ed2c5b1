package app.entries

/** An entry card: its title and text. */
data class EntryState(val title: String, val text: String)
