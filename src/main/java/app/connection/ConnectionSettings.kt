package app.connection

/** The connection types the selector offers and the one chosen. */
data class ConnectionSettings(val types: List<String>, val selected: String?)
