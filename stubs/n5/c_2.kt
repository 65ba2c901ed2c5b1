// Shrunk name of Compose foundation's mouse selection observer: o its selection manager,
// w(value, position, isStartOfSelection, adjustment) updateSelection.
package n5

interface c_2 {
    val o: Any?

    fun w(value: I.N_2.Value, position: Long, isStartOfSelection: Boolean, adjustment: I.p_2): Any?
}
