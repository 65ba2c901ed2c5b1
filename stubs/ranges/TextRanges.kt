// Invented name of Compose UI text's TextRange(start, end) as its packed value.
package ranges

/**
 * A negative start or end is packed as it is here, while TextRange rejects it.
 */
object TextRanges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
