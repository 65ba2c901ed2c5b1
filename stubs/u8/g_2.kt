// Shrunk name of kotlin.ranges' IntProgression (its constructor is internal): first, last and step.
package u8

class g_2(first: Int, last: Int, step: Int) : Iterable<Int> {
    @JvmField
    val progression: IntProgression = IntProgression.fromClosedRange(first, last, step)

    override fun iterator(): Iterator<Int> = progression.iterator()
}
