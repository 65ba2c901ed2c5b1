package callbacks

import O.Z_2

/** An action on a state ([kind] 12: switches a Boolean state over). */
class ActionCallbackHolder(private val state: Z_2<*>, private val kind: Int) : p8.a_2<Unit> {
    override fun invoke() {
        // A null or false value becomes true, and only true becomes false.
        state.setValue(state.value != true)
    }
}
