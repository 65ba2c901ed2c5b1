// Shrunk name of kotlin.sequences' SequencesKt: e0(iterator) is asSequence(), k0(sequence) toList().
package w8

object j {
    @JvmStatic
    fun <T> e0(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()

    @JvmStatic
    fun <T> k0(sequence: Sequence<T>): List<T> = sequence.toList()
}
