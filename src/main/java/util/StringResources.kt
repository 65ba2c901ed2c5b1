package util

import java.text.NumberFormat

/** Numbers as the screens show them. */
object StringResources {
    /** A count with the locale's grouping, e.g. 12,345. */
    fun formatCount(count: Long): String = NumberFormat.getIntegerInstance().format(count)
}
