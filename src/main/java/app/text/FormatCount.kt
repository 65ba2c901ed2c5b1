package app.text

import java.util.Locale

/** A count with its thousands grouped by commas, e.g. 12345 as "12,345". */
fun formatCount(count: Number): String = String.format(Locale.US, "%,d", count.toLong())
