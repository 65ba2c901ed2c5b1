package entity

/** The alliance a player belongs to, with the name it is shown under; UNKNOWN until one is assigned. */
enum class Alliance(val label: String) {
    UNKNOWN("Unknown"),
    FCKWIRE("FCKWIRE");

    /**
     * fromValue matches the constant's name, not its label, ignoring case. Null or unmatched text
     * gives UNKNOWN.
     */
    companion object {
        /** The alliance the API names, or UNKNOWN. */
        fun fromValue(value: Any?): Alliance = entries.firstOrNull { it.name.equals(value?.toString(), ignoreCase = true) } ?: UNKNOWN
    }
}
