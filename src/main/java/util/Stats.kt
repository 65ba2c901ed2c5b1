package util

/** A player's stat (a rank or a total) as the profile shows it. */
fun formatStat(value: Int): String = StringResources.formatCount(value.toLong())
